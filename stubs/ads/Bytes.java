package ads;

import java.nio.charset.StandardCharsets;

/** Stand-in for an outside type the helper classes call (no served class under this name): an immutable byte string. */
public final class Bytes {
    private final byte[] data;

    private Bytes(byte[] data) {
        this.data = data.clone();
    }

    public static Bytes copyFrom(String text) {
        return new Bytes(text.getBytes(StandardCharsets.UTF_8));
    }
}

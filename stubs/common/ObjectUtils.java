package common;

import java.util.Objects;

/** Stand-in for an outside type the helper classes call (no served class under this name): null-safe equality. */
public final class ObjectUtils {
    private ObjectUtils() {
    }

    public static boolean equal(Object a, Object b) {
        return Objects.equals(a, b);
    }
}

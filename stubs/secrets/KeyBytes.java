package secrets;

import com.google.crypto.tink.InsecureSecretKeyAccess;
import com.google.crypto.tink.util.SecretBytes;

/** Stand-in for an outside type the helper classes call (no served class under this name): key material, held as tink's secret bytes. */
public final class KeyBytes {
    public final SecretBytes secretBytes;

    private KeyBytes(SecretBytes secretBytes) {
        this.secretBytes = secretBytes;
    }

    public static KeyBytes copyOf(byte[] bytes) {
        return new KeyBytes(SecretBytes.copyFrom(bytes, InsecureSecretKeyAccess.get()));
    }
}

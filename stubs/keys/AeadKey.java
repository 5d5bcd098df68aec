package keys;

/** Stand-in for an outside type the helper classes call (no served class under this name): an AEAD key, held as tink's. */
public final class AeadKey {
    public final com.google.crypto.tink.aead.AeadKey key;

    public AeadKey(com.google.crypto.tink.aead.AeadKey key) {
        this.key = key;
    }
}

package ads;

/** Stand-in for an outside type the helper classes call (no served class under this name): AES-GCM parameters: the key size in bytes and the variant. */
public final class AesGcmParameters extends crypto.Parameters {
    public final int keySizeBytes;
    public final AesGcmVariant variant;

    public AesGcmParameters(int keySizeBytes, AesGcmVariant variant) {
        this.keySizeBytes = keySizeBytes;
        this.variant = variant;
    }
}

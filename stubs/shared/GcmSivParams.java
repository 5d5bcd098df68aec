package shared;

/** Stand-in for an outside type the helper classes call (no served class under this name): AES-GCM-SIV parameters: the key size in bytes and the variant. */
public final class GcmSivParams {
    public final Integer keySizeBytes;
    public final GcmSivVariant variant;

    public GcmSivParams(Integer keySizeBytes, GcmSivVariant variant) {
        this.keySizeBytes = keySizeBytes;
        this.variant = variant;
    }
}

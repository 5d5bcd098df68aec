package ads;

/** Stand-in for an outside type the helper classes call (no served class under this name): the output prefix variant of AES-GCM parameters. */
public enum AesGcmVariant {
    TINK,
    CRUNCHY,
    NO_PREFIX
}

package shared;

import com.google.crypto.tink.aead.AesGcmSivParameters;

/** Stand-in for an outside type the helper classes call (no served class under this name): the output prefix variant of an AES-GCM-SIV key, as tink names it. */
public enum GcmSivVariant {
    TINK(AesGcmSivParameters.Variant.TINK),
    CRUNCHY(AesGcmSivParameters.Variant.CRUNCHY),
    NO_PREFIX(AesGcmSivParameters.Variant.NO_PREFIX);

    public final AesGcmSivParameters.Variant tinkVariant;

    GcmSivVariant(AesGcmSivParameters.Variant tinkVariant) {
        this.tinkVariant = tinkVariant;
    }
}

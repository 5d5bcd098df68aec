package shared;

import com.google.crypto.tink.proto.OutputPrefixType;

import java.security.GeneralSecurityException;

/** Stand-in for an outside type the helper classes call (no served class under this name): maps tink's output prefix type to the AES-GCM-SIV variant. */
public final class GcmSivSerializer {
    public static final RegistryEntry parametersEntry =
            new RegistryEntry("type.googleapis.com/google.crypto.tink.AesGcmSivKey");

    private GcmSivSerializer() {
    }

    public static GcmSivVariant toVariant(OutputPrefixType type) throws GeneralSecurityException {
        switch (type) {
            case TINK: return GcmSivVariant.TINK;
            case CRUNCHY:
            case LEGACY: return GcmSivVariant.CRUNCHY;
            case RAW: return GcmSivVariant.NO_PREFIX;
            default: throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + type);
        }
    }
}

package shared;

import com.google.crypto.tink.aead.AesGcmSivKey;
import com.google.crypto.tink.aead.AesGcmSivParameters;

import java.security.GeneralSecurityException;

/** Stand-in for an outside type the helper classes call (no served class under this name): builds tink's AES-GCM-SIV key, which checks the size, variant and id requirement. */
public final class GcmSivKeyBuilder {
    public GcmSivParams parameters;
    public secrets.KeyBytes keyBytes;
    public Integer idRequirement;

    public keys.AeadKey build() throws GeneralSecurityException {
        AesGcmSivParameters tinkParameters = AesGcmSivParameters.builder()
                .setKeySizeBytes(parameters.keySizeBytes)
                .setVariant(parameters.variant.tinkVariant)
                .build();
        return new keys.AeadKey(AesGcmSivKey.builder()
                .setParameters(tinkParameters)
                .setKeyBytes(keyBytes.secretBytes)
                .setIdRequirement(idRequirement)
                .build());
    }
}

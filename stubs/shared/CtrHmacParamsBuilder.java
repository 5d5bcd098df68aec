package shared;

import com.google.crypto.tink.aead.AesCtrHmacAeadParameters;

import java.security.GeneralSecurityException;

/** Stand-in for an outside type the helper classes call (no served class under this name): builds tink's AES-CTR-HMAC AEAD parameters, which check the sizes. */
public final class CtrHmacParamsBuilder {
    private final AesCtrHmacAeadParameters.Builder builder = AesCtrHmacAeadParameters.builder();
    public AesCtrHmacAeadParameters.HashType hashType;
    public AesCtrHmacAeadParameters.Variant variant;

    public void setAesKeySize(int size) throws GeneralSecurityException {
        builder.setAesKeySizeBytes(size);
    }

    public void setHmacKeySize(int size) throws GeneralSecurityException {
        builder.setHmacKeySizeBytes(size);
    }

    public void setIvSize(int size) throws GeneralSecurityException {
        builder.setIvSizeBytes(size);
    }

    public void setTagSize(int size) throws GeneralSecurityException {
        builder.setTagSizeBytes(size);
    }

    public aead.AeadParams build() throws GeneralSecurityException {
        return new aead.AeadParams(builder.setHashType(hashType).setVariant(variant).build());
    }
}

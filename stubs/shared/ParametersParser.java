package shared;

import java.security.GeneralSecurityException;

/** Stand-in for an outside type the helper classes call (no served class under this name): reads AES-CTR-HMAC AEAD parameters from their serialization. */
public interface ParametersParser {
    aead.AeadParams parseAesCtrHmacParameters(Serialization serialization) throws GeneralSecurityException;
}

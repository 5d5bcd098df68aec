package shared;

import java.security.GeneralSecurityException;

/** Stand-in for an outside type the helper classes call (no served class under this name): reads an AES-GCM-SIV key from its serialization. */
public interface KeyParser {
    keys.AeadKey parseAesGcmSivKey(Serialization serialization) throws GeneralSecurityException;
}

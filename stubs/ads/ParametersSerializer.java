package ads;

import java.security.GeneralSecurityException;

/** Stand-in for an outside type the helper classes call (no served class under this name): serializes key parameters. */
public interface ParametersSerializer {
    Serialization serializeKey(crypto.Parameters parameters) throws GeneralSecurityException;
}

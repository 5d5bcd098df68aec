package shared;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;

/** Stand-in for an outside type the helper classes call (no served class under this name): makes a JCE engine for an algorithm, from a given provider or the default lookup. */
public interface EngineFactory {
    Object createKeyAgreement(String algorithm, Provider provider) throws NoSuchAlgorithmException;
}

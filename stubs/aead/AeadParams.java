package aead;

import com.google.crypto.tink.aead.AeadParameters;

/** Stand-in for an outside type the helper classes call (no served class under this name): AEAD parameters, held as tink's. */
public final class AeadParams {
    public final AeadParameters parameters;

    public AeadParams(AeadParameters parameters) {
        this.parameters = parameters;
    }
}

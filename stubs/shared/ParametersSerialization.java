package shared;

import com.google.crypto.tink.proto.KeyTemplate;

/** Stand-in for an outside type the helper classes call (no served class under this name): parameters serialized as tink's key template proto. */
public final class ParametersSerialization implements Serialization {
    public final KeyTemplate template;

    public ParametersSerialization(KeyTemplate template) {
        this.template = template;
    }
}

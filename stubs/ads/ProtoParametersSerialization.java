package ads;

/** Stand-in for an outside type the helper classes call (no served class under this name): parameters serialized as a key template. */
public final class ProtoParametersSerialization implements Serialization {
    public final KeyTemplate template;

    public ProtoParametersSerialization(KeyTemplate template) {
        this.template = template;
    }
}

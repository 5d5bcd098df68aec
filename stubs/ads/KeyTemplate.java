package ads;

/** Stand-in for an outside type the helper classes call (no served class under this name): a key template, held as tink's key template proto. */
public final class KeyTemplate {
    public final com.google.crypto.tink.proto.KeyTemplate proto;

    KeyTemplate(com.google.crypto.tink.proto.KeyTemplate proto) {
        this.proto = proto;
    }

    public static KeyTemplateBuilder newBuilder() {
        return new KeyTemplateBuilder();
    }
}

package ads;

/** Stand-in for an outside type the helper classes call (no served class under this name): builds an AES-GCM key format message, copying it before a write once it was built. */
public final class MessageBuilder {
    public AesGcmKeyFormat instance;
    private boolean built;

    MessageBuilder(AesGcmKeyFormat instance) {
        this.instance = instance;
    }

    public void copyOnWrite() {
        if (built) {
            AesGcmKeyFormat copy = new AesGcmKeyFormat();
            copy.keySize = instance.keySize;
            instance = copy;
            built = false;
        }
    }

    public Object build() {
        built = true;
        return instance;
    }
}

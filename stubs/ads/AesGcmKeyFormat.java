package ads;

import com.google.protobuf.ByteString;

/** Stand-in for an outside type the helper classes call (no served class under this name): the AES-GCM key format message; its bytes are tink's proto. */
public final class AesGcmKeyFormat {
    int keySize;

    public static MessageBuilder newBuilder() {
        return new MessageBuilder(new AesGcmKeyFormat());
    }

    public static void setKeySize(AesGcmKeyFormat format, int keySize) {
        format.keySize = keySize;
    }

    public ByteString toByteString() {
        return com.google.crypto.tink.proto.AesGcmKeyFormat.newBuilder().setKeySize(keySize).build().toByteString();
    }
}

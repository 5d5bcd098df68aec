package shared;

import com.google.crypto.tink.proto.AesCtrHmacAeadKeyFormat;
import com.google.crypto.tink.proto.AesCtrKeyFormat;
import com.google.crypto.tink.proto.HmacKeyFormat;
import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/** Stand-in for an outside type the helper classes call (no served class under this name): the AES-CTR-HMAC AEAD key format, parsed by tink's proto. */
public final class CtrHmacKeyFormat {
    private final AesCtrHmacAeadKeyFormat proto;

    private CtrHmacKeyFormat(AesCtrHmacAeadKeyFormat proto) {
        this.proto = proto;
    }

    public static CtrHmacKeyFormat parseFrom(ByteString bytes, ExtensionRegistryLite extensions) throws ProtoParseException {
        try {
            return new CtrHmacKeyFormat(AesCtrHmacAeadKeyFormat.parseFrom(bytes, extensions));
        } catch (InvalidProtocolBufferException e) {
            throw new ProtoParseException(e);
        }
    }

    public AesCtrKeyFormat getAesCtrFormat() {
        return proto.getAesCtrKeyFormat();
    }

    public HmacKeyFormat getHmacFormat() {
        return proto.getHmacKeyFormat();
    }
}

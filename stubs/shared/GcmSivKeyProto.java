package shared;

import com.google.crypto.tink.proto.AesGcmSivKey;
import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/** Stand-in for an outside type the helper classes call (no served class under this name): the AES-GCM-SIV key proto, parsed by tink. */
public final class GcmSivKeyProto {
    private final AesGcmSivKey proto;

    private GcmSivKeyProto(AesGcmSivKey proto) {
        this.proto = proto;
    }

    public static GcmSivKeyProto parseFrom(ByteString bytes, ExtensionRegistryLite extensions) throws ProtoParseException {
        try {
            return new GcmSivKeyProto(AesGcmSivKey.parseFrom(bytes, extensions));
        } catch (InvalidProtocolBufferException e) {
            throw new ProtoParseException(e);
        }
    }

    public int getVersion() {
        return proto.getVersion();
    }

    public ByteString getKeyValue() {
        return proto.getKeyValue();
    }
}

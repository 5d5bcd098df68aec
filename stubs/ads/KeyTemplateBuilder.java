package ads;

import com.google.crypto.tink.proto.OutputPrefixType;
import com.google.protobuf.ByteString;

/** Stand-in for an outside type the helper classes call (no served class under this name): builds a key template through tink's proto builder. */
public final class KeyTemplateBuilder {
    private final com.google.crypto.tink.proto.KeyTemplate.Builder builder =
            com.google.crypto.tink.proto.KeyTemplate.newBuilder();

    public void setTypeUrl(String typeUrl) {
        builder.setTypeUrl(typeUrl);
    }

    public void setValue(ByteString value) {
        builder.setValue(value);
    }

    /** The code is the prefix type's proto number plus one (2 TINK, 4 RAW, 5 CRUNCHY). */
    public void setOutputPrefixType(int code) {
        builder.setOutputPrefixType(OutputPrefixType.forNumber(code - 1));
    }

    public Object build() {
        return new KeyTemplate(builder.build());
    }
}

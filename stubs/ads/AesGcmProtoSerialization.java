package ads;

/** Stand-in for an outside type the helper classes call (no served class under this name): the AES-GCM key's type URL, as bytes. */
public final class AesGcmProtoSerialization {
    public static final Bytes TYPE_URL_BYTES = Bytes.copyFrom("type.googleapis.com/google.crypto.tink.AesGcmKey");

    private AesGcmProtoSerialization() {
    }
}

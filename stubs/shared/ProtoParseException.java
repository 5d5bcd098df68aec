package shared;

/** Stand-in for an outside type the helper classes call (no served class under this name): bytes that are not a valid proto message. */
public final class ProtoParseException extends Exception {
    public ProtoParseException(Throwable cause) {
        super(cause);
    }
}

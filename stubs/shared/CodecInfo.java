package shared;

/** Stand-in for an outside type the helper classes call (no served class under this name): a media codec, known by its name. */
public final class CodecInfo {
    public final String name;

    public CodecInfo(String name) {
        this.name = name;
    }
}

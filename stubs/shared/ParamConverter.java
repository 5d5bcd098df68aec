package shared;

/** Stand-in for an outside type the helper classes call (no served class under this name): a parameter converter, told apart by its kind. */
public final class ParamConverter {
    public final int kind;

    public ParamConverter(int kind) {
        this.kind = kind;
    }
}

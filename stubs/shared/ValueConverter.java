package shared;

/** Stand-in for an outside type the helper classes call (no served class under this name): a value converter, told apart by its kind. */
public final class ValueConverter {
    public final int kind;

    public ValueConverter(int kind) {
        this.kind = kind;
    }
}

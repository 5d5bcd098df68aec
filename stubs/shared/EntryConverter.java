package shared;

/** Stand-in for an outside type the helper classes call (no served class under this name): an entry converter, told apart by its kind. */
public final class EntryConverter {
    public final int kind;

    public EntryConverter(int kind) {
        this.kind = kind;
    }
}

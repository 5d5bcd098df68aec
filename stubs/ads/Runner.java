package ads;

/** Stand-in for an outside type the helper classes call (no served class under this name): a runner, told apart by its kind. */
public final class Runner {
    public final int kind;

    public Runner(int kind) {
        this.kind = kind;
    }
}

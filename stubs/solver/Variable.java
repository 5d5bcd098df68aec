package solver;

/** Stand-in for an outside type the helper classes call (no served class under this name): a solver variable, known by its name. */
public final class Variable {
    public final String name;

    public Variable(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}

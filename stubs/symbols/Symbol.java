package symbols;

/** Stand-in for an outside type the helper classes call (no served class under this name): a named marker value. */
public final class Symbol {
    public final String name;
    public final int code;

    public Symbol(String name, int code) {
        this.name = name;
        this.code = code;
    }

    @Override
    public String toString() {
        return name;
    }
}

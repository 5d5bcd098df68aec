package constraints;

import solver.Variable;

/** Stand-in for an outside type the helper classes call (no served class under this name): one side of a widget, its solver variable and what it is connected to. */
public final class Anchor {
    public final Widget owner;
    public final Variable variable;
    public Anchor target;
    public int margin;

    public Anchor(Widget owner, String name) {
        this.owner = owner;
        this.variable = new Variable(name);
    }

    public int getMargin() {
        return margin;
    }
}

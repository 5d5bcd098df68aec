package solver;

import java.util.ArrayList;

/** Stand-in for an outside type the helper classes call (no served class under this name): an equation system that records, in order, each constraint added to it. */
public final class EquationSystem {
    public final ArrayList<String> constraints = new ArrayList<>();

    public void addGreaterThan(Variable a, Variable b, int margin, int strength) {
        constraints.add(a + " >= " + b + " + " + margin + " @" + strength);
    }

    public void addLowerThan(Variable a, Variable b, int margin, int strength) {
        constraints.add(a + " <= " + b + " + " + margin + " @" + strength);
    }

    public void addEquality(Variable a, Variable b, int margin, int strength) {
        constraints.add(a + " = " + b + " + " + margin + " @" + strength);
    }

    /** Centers the span from begin to end between beginTarget + beginMargin and endTarget - endMargin. */
    public void addCentering(Variable begin, Variable beginTarget, int beginMargin, float bias,
            Variable endTarget, Variable end, int endMargin, int strength) {
        constraints.add("center " + begin + ".." + end + " in " + beginTarget + " + " + beginMargin
                + " .. " + endTarget + " - " + endMargin + " bias " + bias + " @" + strength);
    }

    public Row createRow() {
        return new Row();
    }

    public void addConstraint(Row row) {
        constraints.add("row " + row);
    }
}

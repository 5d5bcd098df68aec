package solver;

import java.util.LinkedHashMap;

/** Stand-in for an outside type the helper classes call (no served class under this name): a linear row: the sum of coefficient times variable equals the constant. */
public final class Row {
    public float constantValue;
    public final LinkedHashMap<Variable, Float> variables = new LinkedHashMap<>();

    @Override
    public String toString() {
        return variables + " = " + constantValue;
    }
}

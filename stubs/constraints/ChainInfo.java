package constraints;

import java.util.ArrayList;

/** Stand-in for an outside type the helper classes call (no served class under this name): one chain of widgets along an orientation, and what its first walk found. */
public final class ChainInfo {
    public final Widget first;
    public final int orientation;
    public final boolean rtl;
    public boolean initialized;
    public Widget last;
    public Widget head;
    public Widget firstVisible;
    public Widget lastVisible;
    public Widget firstMatch;
    public Widget lastMatch;
    public int widgetsCount;
    public int matchCount;
    public float totalWeight;
    public boolean hasUndefinedWeights;
    public boolean hasDefinedWeights;
    public boolean hasComplexWeights;
    public ArrayList<Widget> weightedWidgets;

    public ChainInfo(Widget first, int orientation, boolean rtl) {
        this.first = first;
        this.orientation = orientation;
        this.rtl = rtl;
    }
}

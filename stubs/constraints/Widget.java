package constraints;

/**
 * Stand-in for an outside type the helper classes call (no served class under this name): a laid-out widget. Anchors 0 and 1 are its begin and end horizontally, 2 and 3
 * vertically; the two-slot arrays are indexed by orientation (0 horizontal, 1 vertical).
 * Dimension behaviour 2 is wrap content, 3 match constraint; visibility 8 is gone.
 */
public class Widget {
    public final Anchor[] anchors;
    public final Widget[] nextChainWidget = new Widget[2];
    public final Widget[] nextMatchWidget = new Widget[2];
    public final int[] dimensionBehaviour = new int[2];
    public final int[] matchConstraintDefault = new int[2];
    public final float[] weight = {-1.0F, -1.0F};
    public final boolean[] inBarrier = new boolean[2];
    public int visibility;
    public int horizontalChainStyle;
    public int verticalChainStyle;
    public float horizontalBias = 0.5F;
    public float verticalBias = 0.5F;

    public Widget(String name) {
        anchors = new Anchor[]{new Anchor(this, name + ".left"), new Anchor(this, name + ".right"),
                new Anchor(this, name + ".top"), new Anchor(this, name + ".bottom")};
    }

    public int getDimensionBehaviour(int orientation) {
        return dimensionBehaviour[orientation];
    }
}

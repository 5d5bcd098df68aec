package constraints;

/** Stand-in for an outside type the helper classes call (no served class under this name): the widget that holds the others, with its horizontal and vertical chains. */
public final class WidgetContainer extends Widget {
    public ChainInfo[] horizontalChainsArray = new ChainInfo[0];
    public int horizontalChainsSize;
    public ChainInfo[] verticalChainsArray = new ChainInfo[0];
    public int verticalChainsSize;

    public WidgetContainer(String name) {
        super(name);
    }
}

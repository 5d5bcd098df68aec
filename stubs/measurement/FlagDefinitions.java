package measurement;

/** Stand-in for an outside type the helper classes call (no served class under this name): the measurement flags' registry. */
public final class FlagDefinitions {
    public static final FlagRegistry REGISTRY = new FlagRegistry();

    private FlagDefinitions() {
    }
}

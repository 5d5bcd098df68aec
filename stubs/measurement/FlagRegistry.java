package measurement;

/** Stand-in for an outside type the helper classes call (no served class under this name): the registry of measurement flags. */
public final class FlagRegistry {
}

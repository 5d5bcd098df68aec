package measurement;

/** Stand-in for an outside type the helper classes call (no served class under this name): makes a flag's default value. */
public interface FlagValueSource {
    Object newDefault();
}

package crypto;

/** Stand-in for an outside type the helper classes call (no served class under this name): the parameters of a key type. */
public abstract class Parameters {
}

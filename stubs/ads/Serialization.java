package ads;

/** Stand-in for an outside type the helper classes call (no served class under this name): a serialized key or parameters object. */
public interface Serialization {
}

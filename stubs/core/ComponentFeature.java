package core;

/** Stand-in for an outside type the helper classes call (no served class under this name): a feature a component offers. */
public interface ComponentFeature {
}

package core;

/** Stand-in for an outside type the helper classes call (no served class under this name): the base of components. */
public abstract class CoreComponent {
}

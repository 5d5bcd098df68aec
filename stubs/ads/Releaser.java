package ads;

/** Stand-in for an outside type the helper classes call (no served class under this name): frees a resource. */
public interface Releaser {
    void release(Object resource);
}

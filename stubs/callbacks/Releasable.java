package callbacks;

/** Stand-in for an outside type the helper classes call (no served class under this name): something that frees what it holds. */
public interface Releasable {
    void release();
}

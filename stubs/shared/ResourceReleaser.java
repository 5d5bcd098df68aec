package shared;

/** Stand-in for an outside type the helper classes call (no served class under this name): frees a pending resource. */
public interface ResourceReleaser {
    void releaseResource(Object pendingRelease);
}

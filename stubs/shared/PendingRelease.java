package shared;

import ads.Releaser;

/** Stand-in for an outside type the helper classes call (no served class under this name): a resource waiting to be freed once by its handler. */
public final class PendingRelease {
    public final Releaser handler;
    public final Object target;
    public boolean released;

    public PendingRelease(Releaser handler, Object target) {
        this.handler = handler;
        this.target = target;
    }
}

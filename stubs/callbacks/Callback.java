package callbacks;

/** Stand-in for an outside type the helper classes call (no served class under this name): told when its owner starts up. */
public interface Callback {
    void onStartup();
}

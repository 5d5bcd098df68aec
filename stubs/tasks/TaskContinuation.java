package tasks;

import java.io.IOException;

/** Stand-in for an outside type the helper classes call (no served class under this name): a continuation that turns a finished task into its result. */
public interface TaskContinuation {
    Object getBundleResult(PendingTask task) throws IOException;
}

package coroutinecore;

import coroutines.CoroutineContext;

/** Stand-in for an outside type the helper classes call (no served class under this name): the default handling of an uncaught coroutine exception: the thread's uncaught-exception handler. */
public final class DefaultExceptionHandling {
    private DefaultExceptionHandling() {
    }

    public static void handle(CoroutineContext context, Throwable exception) {
        Thread thread = Thread.currentThread();
        thread.getUncaughtExceptionHandler().uncaughtException(thread, exception);
    }
}

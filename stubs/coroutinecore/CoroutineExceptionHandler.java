package coroutinecore;

import coroutines.CoroutineContext;

/** Stand-in for an outside type the helper classes call (no served class under this name): the context element that handles a coroutine's uncaught exception. */
public interface CoroutineExceptionHandler {
    void handleException(CoroutineContext context, Throwable exception);

    final class Key implements CoroutineContext.Key<CoroutineExceptionHandler> {
        public static final Key INSTANCE = new Key();

        private Key() {
        }
    }
}

package coroutines;

/** Stand-in for an outside type the helper classes call (no served class under this name): a coroutine's context, whose elements are looked up by key. */
public interface CoroutineContext {
    <E> E get(Key<E> key);

    interface Key<E> {
    }
}

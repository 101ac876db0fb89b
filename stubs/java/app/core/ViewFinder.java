package app.core;

/**
 * Stand-in for Kotlin's CoroutineContext.plus as the copied coroutine code uses it (on the copy's
 * own context stand-ins): an element replaces the element of the same key; a context of elements
 * with other keys (Kotlin's CombinedContext) is not rebuilt.
 */
public final class ViewFinder {
    public static CoroutineContext wrap(BaseCheck element, CoroutineContext context) {
        if (context == EmptyContext.INSTANCE) {
            return element;
        }
        return (CoroutineContext) context.fold(element, (acc, item) -> {
            BaseCheck next = (BaseCheck) item;
            if (((CoroutineContext) acc).minusKey(next.getKey()) == EmptyContext.INSTANCE) {
                return next;
            }
            throw new UnsupportedOperationException("Kotlin's combined coroutine context is not rebuilt");
        });
    }
}

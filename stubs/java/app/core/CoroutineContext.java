package app.core;

// Stand-in for the Kotlin coroutine context as the copied coroutine code uses it (its own
// element and key types).
public interface CoroutineContext {
    Object fold(Object initial, kotlin.jvm.functions.Function2 operation);

    BaseCheck getOrNull(ContextKey key);

    CoroutineContext minusKey(ContextKey key);

    CoroutineContext plus(CoroutineContext context);
}

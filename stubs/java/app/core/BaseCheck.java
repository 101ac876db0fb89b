package app.core;

// Stand-in for an element of the Kotlin coroutine context as the copied coroutine code uses it.
public interface BaseCheck extends CoroutineContext {
    ContextKey getKey();
}

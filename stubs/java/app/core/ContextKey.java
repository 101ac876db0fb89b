package app.core;

// Stand-in for Kotlin's CoroutineContext.Key as the copied coroutine code uses it (with the
// copy's own CoroutineContext stand-in).
public interface ContextKey {
}

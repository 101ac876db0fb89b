package app.core;

// Stand-in for Kotlin's CoroutineStackFrame as the copied coroutine code uses it: gives the
// caller's frame.
public interface CompletionSource {
    CompletionSource callerSource();
}

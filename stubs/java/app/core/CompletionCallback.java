package app.core;

// Stand-in for an internal class of a library (not served): CompletionCallback.
public interface CompletionCallback {
}

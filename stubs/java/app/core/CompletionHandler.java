package app.core;

/** Stand-in for a completion callback. */
public interface CompletionHandler {
    void complete(Object result);
}

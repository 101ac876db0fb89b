package app.core;

/** Stand-in for a completer of a future: a result or a failure. */
public interface ResultCompleter {
    void complete(Object result);

    void fail(Exception e);
}

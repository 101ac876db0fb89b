package app.core;

// Stand-in for a result callback of the copied library code: a result or an error.
public interface OutputPrefixListener {
    void handleResult(NodeList nodeList);

    void postError(Throwable throwable);
}

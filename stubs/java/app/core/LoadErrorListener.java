package app.core;

// Stand-in for the listener of a load's result or error of the copied library code (library
// internals).
public interface LoadErrorListener {
    void onLoadError(SdkException exception);

    void handleResult(NodeList nodeList);

    void postError(Throwable throwable);
}

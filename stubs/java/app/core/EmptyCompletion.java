package app.core;

// Stand-in for the completion of an empty Firebase task chain (not served; not rebuilt).
public class EmptyCompletion implements Runnable {
    public final FilterProperties properties;
    public final int kind;

    public EmptyCompletion(FilterProperties properties, int kind) {
        this.properties = properties;
        this.kind = kind;
    }

    @Override
    public void run() {
        throw new UnsupportedOperationException("Firebase's task chain is not rebuilt");
    }
}

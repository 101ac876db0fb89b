package app.core;

/**
 * Stand-in for the SDK's task that runs work on a store through a worker pool of the ads SDK (not
 * rebuilt).
 */
public final class ProxyTask {
    public final Object source;
    public final int kind;
    public final Object target;

    public ProxyTask(Object source, int kind, Object target) {
        this.source = source;
        this.kind = kind;
        this.target = target;
    }

    public void run(Object input) throws Exception {
        throw UnbuiltFactory.unbuilt(this);
    }
}

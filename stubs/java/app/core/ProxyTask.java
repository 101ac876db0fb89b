package app.core;

import java.util.concurrent.Callable;

/**
 * Stand-in for the ads SDK's task that runs work through a worker pool, and for the node of a
 * linked list of values that shares its name (not rebuilt).
 */
public final class ProxyTask implements Callable {
    public final Object[] inputs;
    public Object value;
    public Object next;
    public Object target;

    public ProxyTask(Object... inputs) {
        this.inputs = inputs;
    }

    public void run(Object input) throws Exception {
        throw UnbuiltFactory.unbuilt(this);
    }

    @Override
    public Object call() {
        throw UnbuiltFactory.unbuilt(this);
    }
}

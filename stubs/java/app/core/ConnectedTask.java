package app.core;

/** Stand-in for the Play Core task run when its service connects (not served). */
public final class ConnectedTask implements Runnable {
    public final Object[] inputs;

    public ConnectedTask(Object... inputs) {
        this.inputs = inputs;
    }

    @Override
    public void run() {
        throw UnbuiltFactory.unbuilt(this);
    }
}

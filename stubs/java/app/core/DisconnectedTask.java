package app.core;

/** Stand-in for the Play Core task run when its service disconnects (not served). */
public final class DisconnectedTask implements Runnable {
    public final Object[] inputs;

    public DisconnectedTask(Object... inputs) {
        this.inputs = inputs;
    }

    @Override
    public void run() {
        throw UnbuiltFactory.unbuilt(this);
    }
}

package app.core;

/** Stand-in for the runnable that delivers an update event for its owner. */
public final class EventRunnable implements Runnable {
    public final Object owner;
    public final int kind;
    public final UpdateEvent event;

    public EventRunnable(Object owner, int kind, UpdateEvent event) {
        this.owner = owner;
        this.kind = kind;
        this.event = event;
    }

    @Override
    public void run() {
        synchronized (event) {
            event.notifyAll();
        }
    }
}

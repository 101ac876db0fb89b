package app.core;

/** Stand-in for datatransport's scheduled persist-and-upload task. */
public final class ScheduleTask implements Runnable {
    public final Router router;
    public final EventMessage message;
    public final EventPayload payload;
    public final int kind;

    public ScheduleTask(Router router, EventMessage message, EventPayload payload, int kind) {
        this.router = router;
        this.message = message;
        this.payload = payload;
        this.kind = kind;
    }

    /**
     * Only logs, whereas datatransport persists the event and schedules its upload.
     */
    @Override
    public void run() {
        Router.LOGGER.fine("Scheduled event for " + message.backendName);
    }
}

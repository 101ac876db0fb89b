package app.core;

/** Stand-in for the ads SDK's signal with the time it was taken (not rebuilt). */
public final class TimestampedSignal {
    public final Object dispatcher;
    public final long timestamp;

    public TimestampedSignal(Object dispatcher, long timestamp) {
        this.dispatcher = dispatcher;
        this.timestamp = timestamp;
    }
}

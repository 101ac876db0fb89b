package app.core;

// Stand-in for an ads SDK internal (not served): the event that flushes each EventLogger listener.
public final class FlushEvent implements ObjectSink {
    public static final FlushEvent INSTANCE = new FlushEvent();

    @Override
    public void accept(Object target) {
        ((EventLogger) target).flush();
    }
}

package app.core;

// Stand-in for an ads SDK internal (not served): the event that closes each EventLogger listener.
public final class CloseEvent implements ObjectSink {
    public static final CloseEvent INSTANCE = new CloseEvent();

    @Override
    public void accept(Object target) {
        ((EventLogger) target).close();
    }
}

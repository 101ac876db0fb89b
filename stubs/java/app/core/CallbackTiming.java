package app.core;

// Stand-in for an ads SDK internal (not served): the payload of a timed callback event, with its
// session, request id and duration.
public final class CallbackTiming {
    public final Object session;
    public final int requestId;
    public final long duration;

    public CallbackTiming(Object session, int requestId, long duration) {
        this.session = session;
        this.requestId = requestId;
        this.duration = duration;
    }
}

package app.core;

// Stand-in for a Google Mobile Ads SDK listener action that carries a status (not served): hands
// itself to each listener.
public final class StatusEvent implements ObjectSink {
    public final Object payload;
    public final int code;

    public StatusEvent(Object payload, int code) {
        this.payload = payload;
        this.code = code;
    }

    @Override
    public void accept(Object listener) {
        ((ObjectSink) listener).accept(this);
    }
}

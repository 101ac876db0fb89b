package app.core;

/** Stand-in for a GMA session holder: the frame being rendered and the context it gets. */
public class SessionHolder extends SessionBase {
    public FrameHolder pending;
    public Object context;
    public SessionToken session;
}

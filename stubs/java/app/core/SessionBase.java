package app.core;

/** Stand-in for a GMA session holder base: the future the session is delivered to. */
public class SessionBase {
    public Object future;
}

package app.core;

// Stand-in for an internal class of Google Mobile Ads SDK (not served): SessionFactory.
public class SessionFactory {
    public Object newBuilder(SessionConfig a0) { return null; }
}

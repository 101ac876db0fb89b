package app.core;

// Stand-in for an internal class of Google Mobile Ads SDK (not served): SessionData.
public class SessionData {
    public Object buffer;
    public Object timestamps;
}

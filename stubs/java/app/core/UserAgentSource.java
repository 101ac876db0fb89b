package app.core;

// Stand-in for an internal class of Google Mobile Ads SDK (not served): UserAgentSource.
public class UserAgentSource {
    public Object getUserAgent() { return null; }
}

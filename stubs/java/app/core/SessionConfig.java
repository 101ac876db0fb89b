package app.core;

// Stand-in for an internal class of Google Mobile Ads SDK (not served): SessionConfig.
public class SessionConfig {
    public Object address;
    public Object enabled;
    public Object endMillis;
    public Object host;
    public Object label;
    public Object maxVersion;
    public Object minVersion;
    public Object name;
    public Object path;
    public Object region;
    public Object sessionId;
    public Object startMillis;
    public Object tag;
    public Object targetKind;
}

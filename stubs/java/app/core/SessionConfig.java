package app.core;

// Stand-in for the Google Mobile Ads SDK's ad session config (not served).
public class SessionConfig {
    public int sessionId;
    public long startMillis;
    public long endMillis;
    public boolean enabled;
    public int minVersion;
    public int maxVersion;
    public int targetKind;
    public String name;
    public String label;
    public String address;
    public String region;
    public String tag;
    public String host;
    public String path;
}

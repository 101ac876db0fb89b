package app.core;

// Stand-in for the Google Mobile Ads SDK's client settings (not served).
public class ClientSettings {
    public boolean enabled;
}

package app.core;

// Stand-in for the Google Mobile Ads SDK's overlay session info (not served).
public final class SessionInfo {
    public final String token;
    public final String appId;

    public SessionInfo(String token, String appId) {
        this.token = token;
        this.appId = appId;
    }
}

package app.core;

// Stand-in for the Google Mobile Ads SDK's remote SDK info (not served).
public class RemoteSdkInfo {
    public String version;
}

package app.core;

// Stand-in for an internal class of the Google Mobile Ads SDK (not served): SessionInfo.
public class SessionInfo {
}

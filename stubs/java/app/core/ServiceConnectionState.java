package app.core;

// Stand-in for an internal class of Google Mobile Ads SDK (not served): ServiceConnectionState.
public class ServiceConnectionState {
    public Object browser;
    public Object replyMessenger;
    public Object service;
}

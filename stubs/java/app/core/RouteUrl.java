package app.core;

// Stand-in for okhttp's HttpUrl as the copied ExchangeFinder reads it (fields, not okhttp's
// accessors): host and port.
public class RouteUrl {
    public String host;
    public int port;
}

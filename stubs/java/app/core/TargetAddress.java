package app.core;

// Stand-in for okhttp's Address as the copied ExchangeFinder reads it (a field, not okhttp's
// accessor): the URL it targets.
public class TargetAddress {
    public RouteUrl url;
}

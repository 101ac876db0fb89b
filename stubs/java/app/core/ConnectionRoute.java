package app.core;

// Stand-in for okhttp's Route as the copied ExchangeFinder reads it (a field, not okhttp's
// accessor): the address it reaches.
public class ConnectionRoute {
    public TargetAddress address;
}

package app.core;

// Stand-in for okhttp's RouteSelector (its internals are not public in okhttp): plans the routes
// to an address; the planning itself is okhttp's and is not rebuilt.
public class RoutePlanner {
    public final TargetAddress address;
    public final ConnectionCall.RouteDatabase routeDatabase;
    public final ConnectionCall call;
    public final CallEventListener eventListener;

    public RoutePlanner(TargetAddress address, ConnectionCall.RouteDatabase routeDatabase, ConnectionCall call, CallEventListener eventListener) {
        this.address = address;
        this.routeDatabase = routeDatabase;
        this.call = call;
        this.eventListener = eventListener;
    }

    public boolean hasNext() {
        throw new UnsupportedOperationException("RoutePlanner: okhttp's route selection is not rebuilt");
    }

    public RouteSelection next() {
        throw new UnsupportedOperationException("RoutePlanner: okhttp's route selection is not rebuilt");
    }
}

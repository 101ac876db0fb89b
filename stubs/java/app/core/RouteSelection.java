package app.core;

import java.util.ArrayList;

// Stand-in for okhttp's RouteSelector.Selection (not public in okhttp): a list of routes walked by
// position.
public final class RouteSelection {
    public final ArrayList value;
    public int position;

    public RouteSelection(ArrayList routes) {
        this.value = routes;
    }

    public boolean hasNext() {
        return position < value.size();
    }
}

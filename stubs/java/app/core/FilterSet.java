package app.core;

import java.util.Set;

/** Stand-in for the SDK's filtered set of the ads SDK (not rebuilt). */
public final class FilterSet {
    public final Set set;
    public final FilterProvider filter;

    public FilterSet(Set set, FilterProvider filter) {
        this.set = set;
        this.filter = filter;
    }
}

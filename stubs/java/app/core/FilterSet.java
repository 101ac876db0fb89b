package app.core;

import java.util.Set;

/** Stand-in for the ads SDK's filtered set (not rebuilt). */
public final class FilterSet {
    public final Set set;
    public final FilterProvider filter;

    public FilterSet(Set set, FilterProvider filter) {
        this.set = set;
        this.filter = filter;
    }
}

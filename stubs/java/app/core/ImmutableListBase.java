package app.core;

import java.util.Comparator;

// Stand-in for the base of the copied empty list (a Guava sorted-set internal, not public in
// Guava): its size and the views it derives.
public abstract class ImmutableListBase {
    public abstract int size();

    public abstract ImmutableListBase subListOf(int fromIndex, int toIndex);

    public abstract ImmutableListBase reversed();

    public abstract ImmutableListBase subSetOf(Object from, Object to, Comparator comparator);

    public abstract ImmutableListBase withOrder(boolean fromInclusive, boolean toInclusive);
}

package app.core;

import java.util.AbstractSet;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashSet;

// Stand-in for the Google Mobile Ads SDK's copy of Guava's ImmutableSet.of (not served): an
// unmodifiable set of the given elements in order.
public final class Door2 extends AbstractSet {
    private final LinkedHashSet elements;

    private Door2(LinkedHashSet elements) {
        this.elements = elements;
    }

    public static Door2 of(Object e1, Object e2, Object e3, Object e4, Object e5, Object[] others) {
        LinkedHashSet elements = new LinkedHashSet(Arrays.asList(e1, e2, e3, e4, e5));
        elements.addAll(Arrays.asList(others));
        return new Door2(elements);
    }

    @Override
    public Iterator iterator() {
        return java.util.Collections.unmodifiableSet(elements).iterator();
    }

    @Override
    public int size() {
        return elements.size();
    }
}

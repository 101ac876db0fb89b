package app.core;

import java.util.AbstractSet;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

// Stand-in for Guava's Sets.union view (an anonymous class in Guava): the elements of the first
// set, then those of the second that the first lacks.
public final class UnionSet extends AbstractSet {
    public final Set first;
    public final Collection second;

    public UnionSet(Set first, Collection second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public Iterator iterator() {
        LinkedHashSet all = new LinkedHashSet(first);
        all.addAll(second);
        return all.iterator();
    }

    @Override
    public int size() {
        int size = first.size();
        for (Object element : second) {
            if (!first.contains(element)) {
                size++;
            }
        }
        return size;
    }

    @Override
    public boolean contains(Object o) {
        return first.contains(o) || second.contains(o);
    }
}

package app.core;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Set;

// Stand-in for Guava's Sets.FilteredSet (package-private in Guava): a view of the elements of the
// delegate that the matcher accepts.
public class MatchingSet extends AbstractSet {
    public final Object delegate;
    public final Matcher2 matcher;

    public MatchingSet(Set delegate, Matcher2 matcher) {
        this.delegate = delegate;
        this.matcher = matcher;
    }

    @Override
    public Iterator iterator() {
        java.util.ArrayList matching = new java.util.ArrayList();
        for (Object element : (Set) delegate) {
            if (matcher.apply(element)) {
                matching.add(element);
            }
        }
        return matching.iterator();
    }

    @Override
    public int size() {
        int size = 0;
        for (Object element : (Set) delegate) {
            if (matcher.apply(element)) {
                size++;
            }
        }
        return size;
    }
}

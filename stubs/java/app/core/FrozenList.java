package app.core;

import java.util.Collection;

// Stand-in for the Google Mobile Ads SDK's copy of Guava's ImmutableList as it names it: an
// immutable snapshot of a collection, and the empty list's iterator.
public class FrozenList extends RegularImmutableList {
    public static final FrozenListIterator EMPTY_ITERATOR = new FrozenListIterator();

    private FrozenList(Object[] array) {
        super(array.length, array);
    }

    public static FrozenList copyOf(Collection collection) {
        Object[] array = collection.toArray();
        Invoker.checkElementsNotNull(array.length, array);
        return new FrozenList(array);
    }
}

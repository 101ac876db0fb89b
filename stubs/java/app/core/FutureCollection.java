package app.core;

import java.util.Collection;

// Stand-in for the Google Mobile Ads SDK's copy of Guava's ImmutableList as it names it: an
// immutable snapshot of a collection of futures.
public class FutureCollection extends RegularImmutableList {
    private FutureCollection(Object[] array) {
        super(array.length, array);
    }

    public static FutureCollection copyOf(Collection collection) {
        Object[] array = collection.toArray();
        Invoker.checkElementsNotNull(array.length, array);
        return new FutureCollection(array);
    }
}

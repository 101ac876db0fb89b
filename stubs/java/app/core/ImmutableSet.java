package app.core;

import java.util.Set;

/** Stand-in for Guava's ImmutableSet over the first commit's ImmutableCollection: set equality. */
public abstract class ImmutableSet extends ImmutableCollection implements Set {
    @Override
    public boolean equals(Object other) {
        return other == this || (other instanceof Set && ((Set) other).size() == size() && containsAll((Set) other));
    }

    @Override
    public int hashCode() {
        int hash = 0;
        for (Object element : this) {
            hash += element == null ? 0 : element.hashCode();
        }
        return hash;
    }
}

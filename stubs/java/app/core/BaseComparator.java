package app.core;

import java.util.Comparator;

// Stand-in for Guava's Ordering as the copied comparator extends it (merged with other classes,
// hence the kind).
public abstract class BaseComparator implements Comparator {
    public final int kind;

    protected BaseComparator(int kind) {
        this.kind = kind;
    }
}

package app.core;

// Stand-in for an unattributed library interface (not served): a source that hands out iterators.
public interface IterableSource extends Iterable {
}

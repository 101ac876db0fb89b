package app.core;

// Stand-in for an internal class of Tink (not served): IndexedComparator.
public class IndexedComparator {
    public IndexedComparator(int a0) {
    }
}

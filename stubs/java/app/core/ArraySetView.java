package app.core;

// Stand-in for androidx.collection's MapCollections as the copied ArraySet uses it: holds the set's
// cached key-set view.
public final class ArraySetView {
    public final ArrayHashSet set;
    public final int kind;
    public Object keySet;

    public ArraySetView(ArrayHashSet set, int kind) {
        this.set = set;
        this.kind = kind;
    }
}

package app.core;

import java.util.Comparator;

// Stand-in for the Google Mobile Ads SDK's comparator of hash entries (not served): by hash, then order.
public final class IndexedComparator implements Comparator {
    public final int kind;

    public IndexedComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        HashEntry x = (HashEntry) a;
        HashEntry y = (HashEntry) b;
        int byHash = Long.compare(x.hash, y.hash);
        return byHash != 0 ? byHash : Integer.compare(x.index, y.index);
    }
}

package app.core;

// Stand-in for androidx.collection.LongSparseArray as RecyclerView's ViewInfoStore uses it (its
// fields are not public): keys, value slots and a compaction flag.
public class SparseHolderArray {
    public static final Object REMOVED = new Object();
    public long[] keys = new long[10];
    public Object[] slots = new Object[10];
    public int size;
    public boolean needsCompaction;

    public int count() {
        compact();
        return size;
    }

    public Object entryAt(int index) {
        compact();
        return slots[index];
    }

    private void compact() {
        if (!needsCompaction) {
            return;
        }
        int kept = 0;
        for (int i = 0; i < size; i++) {
            if (slots[i] != REMOVED) {
                keys[kept] = keys[i];
                slots[kept] = slots[i];
                kept++;
            }
        }
        for (int i = kept; i < size; i++) {
            slots[i] = null;
        }
        size = kept;
        needsCompaction = false;
    }
}

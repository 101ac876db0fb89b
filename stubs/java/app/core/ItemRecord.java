package app.core;

// Stand-in for RecyclerView's ViewInfoStore.InfoRecord (package-private in RecyclerView): flags and
// the pre- and post-layout infos of a view holder, kept in a pool.
public class ItemRecord {
    public static final Pool POOL = new Pool(20);
    public int flags;
    public ItemInfo preInfo;
    public ItemInfo postInfo;

    public static ItemRecord obtain() {
        ItemRecord record = POOL.acquire();
        return record == null ? new ItemRecord() : record;
    }

    public static final class Pool {
        private final ItemRecord[] records;
        private int count;

        public Pool(int size) {
            records = new ItemRecord[size];
        }

        public ItemRecord acquire() {
            if (count == 0) {
                return null;
            }
            ItemRecord record = records[--count];
            records[count] = null;
            return record;
        }

        public void release(ItemRecord record) {
            if (count < records.length) {
                records[count++] = record;
            }
        }
    }
}

package app.core;

import java.util.Arrays;

// Stand-in for Guava's ImmutableMap.Builder with the copy's ImmutableMap (its fields are not public
// in Guava): collects keys and values alternately, then builds the map's open-addressing table of
// byte, short or int key positions (all ones marks an empty slot).
public final class RegularMapBuilder {
    /**
     * Guava's builder takes no such argument, and nothing in this class reads kind.
     */
    public final int kind;
    public Object[] alternatingEntries;
    public int size;

    public RegularMapBuilder(int initialCapacity, int kind) {
        this.kind = kind;
        this.alternatingEntries = new Object[2 * initialCapacity];
    }

    public RegularMapBuilder put(Object key, Object value) {
        if (2 * (size + 1) > alternatingEntries.length) {
            alternatingEntries = Arrays.copyOf(alternatingEntries, MathUtil.expandedCapacity(alternatingEntries.length, 2 * (size + 1)));
        }
        checkEntryNotNull(key, value);
        alternatingEntries[2 * size] = key;
        alternatingEntries[2 * size + 1] = value;
        size++;
        return this;
    }

    /**
     * Unlike Guava's builder, no value comparator can reorder entries before the table is built,
     * so the map always keeps insertion order.
     */
    public ImmutableMap build() {
        if (size == 0) {
            return ImmutableMap.EMPTY;
        }
        if (size == 1) {
            return new ImmutableMap(null, alternatingEntries, 1);
        }
        int tableSize = chooseTableSize(size);
        return new ImmutableMap(createHashTable(alternatingEntries, size, tableSize), alternatingEntries, size);
    }

    private static int chooseTableSize(int setSize) {
        setSize = Math.max(setSize, 2);
        if (setSize < 751619276) {
            int tableSize = Integer.highestOneBit(setSize - 1) << 1;
            while (tableSize * 0.7 < setSize) {
                tableSize <<= 1;
            }
            return tableSize;
        }
        if (setSize >= 1 << 30) {
            throw new IllegalArgumentException("collection too large");
        }
        return 1 << 30;
    }

    private static Object createHashTable(Object[] entries, int n, int tableSize) {
        int mask = tableSize - 1;
        if (tableSize <= 1 << 7) {
            byte[] table = new byte[tableSize];
            Arrays.fill(table, (byte) -1);
            for (int i = 0; i < n; i++) {
                int keyIndex = 2 * i;
                Object key = entries[keyIndex];
                for (int h = MathUtil.smear(key.hashCode()); ; h++) {
                    h &= mask;
                    int previous = table[h] & 0xFF;
                    if (previous == 0xFF) {
                        table[h] = (byte) keyIndex;
                        break;
                    } else if (key.equals(entries[previous])) {
                        throw duplicateKey(key, entries[keyIndex + 1], entries[previous + 1]);
                    }
                }
            }
            return table;
        } else if (tableSize <= 1 << 15) {
            short[] table = new short[tableSize];
            Arrays.fill(table, (short) -1);
            for (int i = 0; i < n; i++) {
                int keyIndex = 2 * i;
                Object key = entries[keyIndex];
                for (int h = MathUtil.smear(key.hashCode()); ; h++) {
                    h &= mask;
                    int previous = table[h] & 0xFFFF;
                    if (previous == 0xFFFF) {
                        table[h] = (short) keyIndex;
                        break;
                    } else if (key.equals(entries[previous])) {
                        throw duplicateKey(key, entries[keyIndex + 1], entries[previous + 1]);
                    }
                }
            }
            return table;
        } else {
            int[] table = new int[tableSize];
            Arrays.fill(table, -1);
            for (int i = 0; i < n; i++) {
                int keyIndex = 2 * i;
                Object key = entries[keyIndex];
                for (int h = MathUtil.smear(key.hashCode()); ; h++) {
                    h &= mask;
                    int previous = table[h];
                    if (previous == -1) {
                        table[h] = keyIndex;
                        break;
                    } else if (key.equals(entries[previous])) {
                        throw duplicateKey(key, entries[keyIndex + 1], entries[previous + 1]);
                    }
                }
            }
            return table;
        }
    }

    private static void checkEntryNotNull(Object key, Object value) {
        if (key == null) {
            throw new NullPointerException("null key in entry: null=" + value);
        } else if (value == null) {
            throw new NullPointerException("null value in entry: " + key + "=null");
        }
    }

    private static IllegalArgumentException duplicateKey(Object key, Object value, Object previousValue) {
        return new IllegalArgumentException("Multiple entries with same key: " + key + "=" + value + " and " + key + "=" + previousValue);
    }
}

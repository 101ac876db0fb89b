/*
 * Read-only Map over one array that holds each key at an even index with its value right after it,
 * plus an optional open-addressing table of key positions. copyOf fills a RegularMapBuilder from a
 * HashMap and builds the result; get reads a lone entry directly or probes the table; key, value
 * and entry views are built lazily over the same array and cached in transient fields. clear, put,
 * putAll and remove throw UnsupportedOperationException.
 */
package app.core;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class ImmutableMap implements Map, Serializable {

    /**
     * Returns an immutable map containing the same entries as {@code hashMap}.
     */
    public static ImmutableMap copyOf(HashMap hashMap) {
        Set collectionEntries = hashMap.entrySet();
        boolean sizedCollection = collectionEntries instanceof Collection;
        // The entry count sizes the builder; 4 is the fallback when the entries are not a
        // Collection.
        int mapSize = sizedCollection ? collectionEntries.size() : 4;
        RegularMapBuilder immutableMapBuilder = new RegularMapBuilder(mapSize, 24);

        if (sizedCollection) {
            int inputSize = collectionEntries.size();
            Object[] storage = (Object[]) immutableMapBuilder.alternatingEntries;
            int storageSize = storage.length;
            // Each entry takes two slots, key then value, so 10 entries need 20; the array is
            // regrown once if shorter.
            int reservedSize = inputSize * 2;

            if (reservedSize > storageSize) {
                int newCapacity = MathUtil.expandedCapacity(storageSize, reservedSize);
                immutableMapBuilder.alternatingEntries = Arrays.copyOf(storage, newCapacity);
            }
        }

        for (Object entry : collectionEntries) {
            Map.Entry mapEntry = (Map.Entry) entry;
            immutableMapBuilder.put(mapEntry.getKey(), mapEntry.getValue());
        }

        return immutableMapBuilder.build();
    }


    @Override
    public final void clear() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean containsKey(Object object) {
        // Presence is judged by get returning non-null, so any key whose lookup yields null counts
        // as absent.
        return get(object) != null;
    }

    public transient ArrayBackedList valuesView;

    @Override
    public final boolean containsValue(Object object) {
        ArrayBackedList values = valuesView;
        // Built once over the entry array from index 1, the first value slot, and shared with
        // values().
        return values == null
                ? (this.valuesView =
                new ArrayBackedList(this.alternatingEntries,
                        1,
                        this.entryCount)).contains(object)
                : values.contains(object);
    }

    @Override
    public final boolean equals(Object object) {
        return MapEquality.mapEquals(object, this);
    }

    /**
     * Its length must be a power of two, since lookups mask indices with length - 1.
     */
    public final transient Object table; // hash table of entry indices: byte[], short[] or int[]
    public final transient Object[] alternatingEntries;
    public final transient int entryCount;

    /**
     * The array is kept as given, not copied; size counts key-value pairs, half the used slots.
     */
    public ImmutableMap(Object table, Object[] alternatingKeysAndValues, int size) {
        this.table = table;
        this.alternatingEntries = alternatingKeysAndValues;
        this.entryCount = size;
    }


    @Override
    public final java.lang.Object get(Object obj) {
        if (obj != null) {
            // A one-entry map skips the table and compares against the only key at index 0,
            // returning the value at index 1.
            if (this.entryCount == 1) {
                Object value = this.alternatingEntries[0];
                // getClass throws NullPointerException if the stored key is null; the same check
                // guards the value below.
                value.getClass();
                boolean found = value.equals(obj);
                if (!found) {
                    return null;
                }
                Object result = this.alternatingEntries[1];
                result.getClass();
                return result;
            } else if (this.table != null) {
                if (this.table instanceof byte[]) {
                    int keyIndex;
                    byte[] keyTable = (byte[]) table;
                    int keyHashCode = keyTable.length - 1;
                    // The spread hash is masked to a slot; with a table of 8, a spread hash of 13
                    // starts at slot 5.
                    int index = MathUtil.smear(obj.hashCode());
                    while (true) {
                        index = index & keyHashCode;
                        // Masking with 0xFF reads the byte as 0 to 255, and 255 marks an empty
                        // slot, meaning the key is absent.
                        keyIndex = (keyTable[index] & 0xFF);
                        if (keyIndex == 255) {
                            return null;
                        } else if (obj.equals(this.alternatingEntries[keyIndex])) {
                            break;
                        }
                        // Linear probing: the mask at the loop top wraps slot 8 of an 8-slot table
                        // back to 0.
                        index++;
                    }
                    // Slots store the key's even array position, so XOR with 1 gives its value:
                    // key at 4, value at 5.
                    return this.alternatingEntries[keyIndex ^ 1];
                } else if (this.table instanceof short[]) {
                    short[] keyTable2 = (short[]) table;
                    int keyHashCode2 = keyTable2.length - 1;
                    int index2 = MathUtil.smear(obj.hashCode());
                    char keyIndex2;
                    while (true) {
                        index2 = index2 & keyHashCode2;
                        // Casting to char reads the short as 0 to 65535, and 65535 marks an empty
                        // slot.
                        keyIndex2 = (char) keyTable2[index2];
                        if (keyIndex2 == 65535) {
                            return null;
                        } else if (obj.equals(this.alternatingEntries[keyIndex2])) {
                            break;
                        }
                        index2++;
                    }
                    return this.alternatingEntries[keyIndex2 ^ 1];
                } else {
                    int[] keyTable3 = (int[]) table;
                    int keyHashCode3 = keyTable3.length - 1;
                    int index3 = MathUtil.smear(obj.hashCode());
                    int keyIndex3;
                    while (true) {
                        index3 = index3 & keyHashCode3;
                        keyIndex3 = keyTable3[index3];
                        if (keyIndex3 == -1) {
                            return null;
                        } else if (obj.equals(this.alternatingEntries[keyIndex3])) {
                            break;
                        }
                        index3++;
                    }
                    return this.alternatingEntries[keyIndex3 ^ 1];
                }
            }
        }
        // Reached for a null key or for a map with no table and not exactly one entry, such as
        // EMPTY.
        return null;
    }

    @Override
    public final Object getOrDefault(Object object, Object defaultValue) {
        Object result = get(object);
        return (result != null) ? result : defaultValue;
    }

    public transient ImmutableKeySet keySetView;

    @Override
    public final int hashCode() {
        return ComponentBase.hashOf(entrySet());
    }

    @Override
    public final boolean isEmpty() {
        return this.size() == 0;
    }

    @Override
    public final Set keySet() {
        // Wraps a view of the entry array from index 0, the first key slot, cached after the first
        // call.
        ImmutableKeySet keySet = this.keySetView;
        if (keySet == null) {
            ArrayBackedList valueCollection =
                    new ArrayBackedList(this.alternatingEntries, 0, this.entryCount);
            keySet = new ImmutableKeySet(this, valueCollection);
            this.keySetView = keySet;
        }
        return keySet;
    }


    public transient ImmutableEntrySet entrySetView;

    @Override
    public final ImmutableSet entrySet() {
        ImmutableEntrySet entrySet = this.entrySetView;
        if (entrySet == null) {
            entrySet = new ImmutableEntrySet(this, this.alternatingEntries, this.entryCount);
            this.entrySetView = entrySet;
        }
        return entrySet;
    }


    @Override
    public final Object put(Object key, Object value) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void putAll(Map m) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object remove(Object key) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final int size() {
        return entryCount;
    }


    /**
     * The shared empty map: no table and zero entries, so get always falls through to null.
     */
    public static final ImmutableMap EMPTY = new ImmutableMap(null, new Object[0], 0);

    @Override
    public final String toString() {
        int expectedLength = this.entryCount;
        NullChecks.checkNonNegative("size", expectedLength);
        // Eight characters are reserved per entry, computed in long so a large count cannot
        // overflow int before the cap; 3 entries reserve 24.
        long initialCapacity = (long)expectedLength * 8L;
        initialCapacity = Math.min(initialCapacity, 1 << 30); // Limit the initial capacity to 1 << 30
        int initialCapacityInt = (int)initialCapacity;
        StringBuilder result = new StringBuilder(initialCapacityInt);
        result.append('{');

        boolean isFirst = true;
        // Entries print in entry-set order as key=value joined by ", ", for example {a=1, b=2}.
        for (Map.Entry entry : (Iterable<Map.Entry>) this.entrySet()) {
            if (!isFirst) {
                result.append(", ");
            }
            isFirst = false;
            result.append(entry.getKey()).append('=').append(entry.getValue());
        }
        result.append('}');
        return result.toString();
    }

    @Override
    public final Collection values() {
        ArrayBackedList values = this.valuesView;
        return (values == null)
                ? this.valuesView = new ArrayBackedList(this.alternatingEntries, 1, this.entryCount)
                : values;
    }
}

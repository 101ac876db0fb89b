package app.core;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

/** Stand-in for the header multimap of ExoPlayer's RtspHeaders: values by lower-case name. */
public final class HeaderMap {
    public final Entries entries = new Entries();

    public HeaderMap(List lines) {
        for (Object line : lines) {
            String text = (String) line;
            int colon = text.indexOf(':');
            if (colon > 0) {
                String key = RtspHeaders.normalizeKey(text.substring(0, colon).trim());
                if (!entries.values.containsKey(key)) {
                    entries.values.put(key, new ArrayList());
                }
                ((List) entries.values.get(key)).add(text.substring(colon + 1).trim());
            }
        }
    }

    public ImmutableList getValues(String key) {
        List values = (List) entries.values.get(key);
        return ImmutableList.copyOf(values == null ? new ArrayList() : values);
    }

    /** The names and their values, in insertion order. */
    public static final class Entries {
        public final LinkedHashMap values = new LinkedHashMap();

        public ImmutableSet keySet() {
            return new KeySet(new ArrayList(values.keySet()));
        }
    }

    /** The header names as an immutable set. */
    static final class KeySet extends ImmutableSet {
        final ArrayList keys;

        KeySet(ArrayList keys) {
            this.keys = keys;
        }

        @Override
        public int size() {
            return keys.size();
        }

        @Override
        public boolean contains(Object o) {
            return keys.contains(o);
        }

        @Override
        public ImmutableList asList() {
            return ImmutableList.copyOf(keys);
        }

        @Override
        public ReadOnlyIterator unmodifiableIterator() {
            Iterator it = keys.iterator();
            return new ReadOnlyIterator() {
                @Override
                public boolean hasNext() {
                    return it.hasNext();
                }

                @Override
                public Object next() {
                    return it.next();
                }
            };
        }

        @Override
        public Iterator iterator() {
            return unmodifiableIterator();
        }

        @Override
        public int copyInto(int offset, Object[] dst) {
            for (Object key : keys) {
                dst[offset++] = key;
            }
            return offset;
        }

        @Override
        public boolean isPartialView() {
            return false;
        }
    }
}

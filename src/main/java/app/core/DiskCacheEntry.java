/*
 * Describes one keyed cache entry with a fixed number of values, each backed by a clean file and a
 * temporary dirty file in the cache directory, and records each value's size.
 */
package app.core;

import java.io.File;

public final class DiskCacheEntry {
    public final DiskCache cache;
    public final String key;
    public final long[] sizes;
    public EventLogger2 editor;
    public final File[] cleanFiles;
    public final File[] dirtyFiles;
    public boolean committed;

    public DiskCacheEntry(DiskCache cache, String key) {
        this.cache = cache;
        this.key = key;
        int count = cache.valueCount;
        File dir = cache.directory;
        this.sizes = new long[count];
        cleanFiles = new File[count];
        dirtyFiles = new File[count];

        StringBuilder builder = new StringBuilder(key);
        builder.append('.');
        int length = builder.length();
        for (int i = 0; i < count; i++) {
            builder.append(i);
            cleanFiles[i] = new File(dir, builder.toString());
            builder.append(".tmp");
            dirtyFiles[i] = new File(dir, builder.toString());
            // Resets the builder to the key and dot, so key "abc" with two values gives abc.0,
            // abc.0.tmp, abc.1 and abc.1.tmp.
            builder.setLength(length);
        }
    }

    public final String getLengths() {
        // Each size gets a leading space, so sizes 12 and 40 give " 12 40"; with no values nothing
        // is appended.
        StringBuilder builder = new StringBuilder();
        for (long size : sizes) {
            builder.append(' ').append(size);
        }
        return builder.toString();
    }
}

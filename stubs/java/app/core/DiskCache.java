package app.core;

import java.io.File;

// Stand-in for Glide's DiskLruCache (its fields are private) as the copied entry reads it: its
// directory and the number of values per entry.
public class DiskCache {
    public final File directory;
    public final int valueCount;

    public DiskCache(File directory, int valueCount) {
        this.directory = directory;
        this.valueCount = valueCount;
    }
}

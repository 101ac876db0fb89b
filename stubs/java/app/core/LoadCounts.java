package app.core;

/** Stand-in for load counters of one load. */
public class LoadCounts {
    public long loadCount;
    public long byteCount;
}

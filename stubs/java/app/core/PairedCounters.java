package app.core;

/** Stand-in for the ads SDK's pair of counters parsed from a device signal (not rebuilt). */
public final class PairedCounters {
    public long first;
    public long second;
}

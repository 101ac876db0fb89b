package app.core;

/** Stand-in for the ads SDK's pair of values parsed from a device signal (not rebuilt). */
public final class PairedValues {
    public long first;
    public long second;
}

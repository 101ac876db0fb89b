package app.core;

/** Stand-in for the ads SDK's producer of a cache state snapshot (not rebuilt). */
public class Producer extends SnapshotState {
}

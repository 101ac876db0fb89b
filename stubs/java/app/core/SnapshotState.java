package app.core;

// Stand-in for a Google Mobile Ads SDK state snapshot (not served).
public class SnapshotState {
}

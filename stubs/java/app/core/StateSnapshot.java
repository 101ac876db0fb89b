package app.core;

// Stand-in for a state snapshot of the Google Mobile Ads SDK's cache (not served).
public class StateSnapshot extends SnapshotState {
}

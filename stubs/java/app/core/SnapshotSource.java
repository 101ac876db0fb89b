package app.core;

// Stand-in for the Google Mobile Ads SDK's source of the current ad session (not served).
public interface SnapshotSource {
    Object getSessionSnapshot();

    default Object getStoredValue() {
        throw UnbuiltFactory.unbuilt(this);
    }
}

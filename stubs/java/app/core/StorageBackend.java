package app.core;

// Stand-in for the storage behind a Google Mobile Ads SDK result holder (not served).
public interface StorageBackend {
}

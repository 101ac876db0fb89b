package app.core;

// Stand-in for the Google Mobile Ads SDK's child provider of a supplier (not served).
public interface ChildProvider {
}

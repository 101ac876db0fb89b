package app.core;

/** Stand-in for the ads SDK's writer of a value into a signal bundle (not rebuilt). */
public interface BundleWriter {
    void writeToBundle(Object bundle);
}

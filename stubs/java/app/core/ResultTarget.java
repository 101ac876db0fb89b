package app.core;

// Stand-in for the target a Google Mobile Ads SDK task writes its bytes to (not served).
public interface ResultTarget {
    void write(byte[] data, int tag);
}

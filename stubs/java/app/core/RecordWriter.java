package app.core;

// Stand-in for the Google Mobile Ads SDK's record writer (not served).
public interface RecordWriter {
    void write(String name);
}

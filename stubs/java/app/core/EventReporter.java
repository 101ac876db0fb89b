package app.core;

/** Stand-in for a GMA event reporter taking key-value pairs. */
public interface EventReporter {
    void report(String event, String key1, String value1, String key2, String value2);
}

package app.core;

import java.util.Map;

/** Stand-in for a GMA event reporter taking key-value pairs. */
public interface EventReporter {
    void report(String event, String key1, String value1, String key2, String value2);

    /** The event with its parameters (not rebuilt). */
    default void report(String event, Map params) {
        throw UnbuiltFactory.unbuilt(this);
    }
}

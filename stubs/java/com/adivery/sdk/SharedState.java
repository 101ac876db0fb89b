package com.adivery.sdk;

/**
 * Stand-in for an internal class of the Adivery SDK (not served): the state app.core's
 * AtomicFieldSetter sets an entry on, and that entry.
 */
public class SharedState {
    public static class Entry {
    }
}

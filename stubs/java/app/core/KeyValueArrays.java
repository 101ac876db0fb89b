package app.core;

// Stand-in for androidx.collection's array map internals as the copied iterator reads them: its
// keys and values.
public interface KeyValueArrays {
    int size();

    Object[] keys();

    Object[] values();
}

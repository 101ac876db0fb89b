package app.core;

// Stand-in for the key of an entry of a merged holder's entry map (library internals).
public class EntryKey {
}

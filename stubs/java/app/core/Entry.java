package app.core;

// Stand-in for an unattributed library type (not served): an entry a Registry looks up by key.
public class Entry {
}

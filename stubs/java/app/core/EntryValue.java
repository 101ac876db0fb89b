package app.core;

// Stand-in for Firebase measurement's entry value (not served).
public class EntryValue {
}

package app.core;

// Stand-in for an internal class of Firebase (not served): SourceEntry.
public class SourceEntry {
}

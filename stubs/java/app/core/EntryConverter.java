package app.core;

// Stand-in for an internal class of Firebase (not served): EntryConverter.
public class EntryConverter {
    public static Object convert(SourceEntry a0) { return null; }
}

package app.core;

// Stand-in for an internal class of Tink (not served): HashEntry.
public class HashEntry {
    public Object text;
}

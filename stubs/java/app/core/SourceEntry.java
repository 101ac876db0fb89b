package app.core;

// Stand-in for a Firebase components entry (not public): the value it carries.
public class SourceEntry {
    public Object value;
}

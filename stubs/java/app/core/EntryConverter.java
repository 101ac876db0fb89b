package app.core;

// Stand-in for the Firebase components conversion of an entry into a list element (not public).
public final class EntryConverter {
    private EntryConverter() {
    }

    public static Object convert(SourceEntry entry) {
        return entry.value;
    }
}

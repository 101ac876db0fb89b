package app.core;

// Stand-in for Firebase measurement's entry message (not served).
public class EntryMessage {
    public static void setValue(EntryMessage message, EntryValue value) {
        throw new UnsupportedOperationException("Firebase measurement's messages are not rebuilt");
    }

    public Object toBuilder() {
        throw new UnsupportedOperationException("Firebase measurement's messages are not rebuilt");
    }
}

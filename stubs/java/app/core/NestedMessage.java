package app.core;

// Stand-in for a generated protobuf-lite message that Settings3 holds and that is not in this tree: only
// its default instance is used.
public final class NestedMessage {
    private static final NestedMessage DEFAULT_INSTANCE = new NestedMessage();

    public static NestedMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}

package app.core;

// Stand-in for a generated protobuf-lite message that ProtoSettings holds and that is not in this tree: only
// its default instance is used.
public final class PayloadMessage {
    private static final PayloadMessage DEFAULT_INSTANCE = new PayloadMessage();

    public static PayloadMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}

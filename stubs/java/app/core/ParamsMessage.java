package app.core;

// Stand-in for a generated protobuf-lite message that VersionedParams holds and that is not in this tree: only
// its default instance is used.
public final class ParamsMessage {
    private static final ParamsMessage DEFAULT_INSTANCE = new ParamsMessage();

    public static ParamsMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}

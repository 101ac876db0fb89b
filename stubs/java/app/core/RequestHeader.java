package app.core;

// Stand-in for a generated protobuf-lite message that RequestMessage holds and that is not in this tree: only
// its default instance is used.
public final class RequestHeader {
    private static final RequestHeader DEFAULT_INSTANCE = new RequestHeader();

    public static RequestHeader getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}

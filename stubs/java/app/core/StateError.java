package app.core;

// Stand-in for an R8 throw outline of ExoPlayer's extractors: the state a reader is in is not one
// it knows.
public final class StateError {
    public static void fail() {
        throw new IllegalStateException();
    }
}

package app.core;

// Stand-in for the D8 backport of AutoCloseable close (not served): the failure it reports for a
// value that is none of the closeable kinds.
public final class ErrorHelper {
    public static void fail() {
        throw new IllegalArgumentException();
    }
}

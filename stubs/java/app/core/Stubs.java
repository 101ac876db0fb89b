package app.core;

// Stand-in for an R8 throw outline of Play services: a call on a value that is always null.
public final class Stubs {
    public static void fail() {
        throw new NullPointerException();
    }
}

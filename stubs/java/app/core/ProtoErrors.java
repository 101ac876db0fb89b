package app.core;

// Stand-in for the R8 outline of a generated message's unsupported-operation throw.
public final class ProtoErrors {
    public static void reportUnsupported() {
        throw new UnsupportedOperationException();
    }
}

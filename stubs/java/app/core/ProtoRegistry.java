package app.core;

// Stand-in for an internal class of Google Mobile Ads SDK (not served): ProtoRegistry.
public class ProtoRegistry {
    public static void emptyRegistry() {}
}

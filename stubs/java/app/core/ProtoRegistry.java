package app.core;

// Stand-in for protobuf-lite's ExtensionRegistryLite (not served): a registry of no extensions.
public final class ProtoRegistry {
    private static final ProtoRegistry EMPTY = new ProtoRegistry();

    public static ProtoRegistry emptyRegistry() {
        return EMPTY;
    }
}

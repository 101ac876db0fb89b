package app.core;

// Stand-in for protobuf-lite's empty extension registry as the copied code names it (protobuf's
// EMPTY_REGISTRY_LITE is not public).
public final class ExtensionRegistry {
    public static final ExtensionRegistry EMPTY = new ExtensionRegistry();

    private ExtensionRegistry() {}
}

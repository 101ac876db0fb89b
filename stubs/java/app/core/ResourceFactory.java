package app.core;

// Stand-in for Glide's EngineJob resource factory (package-private in Glide), built by kind.
public final class ResourceFactory {
    public final int kind;

    public ResourceFactory(int kind) {
        this.kind = kind;
    }
}

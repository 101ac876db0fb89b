package app.core;

// Stand-in for a protobuf-lite builder of Firebase measurement's config message (not served).
public class ConfigBuilder {
    public Object instance;

    public void ensureMutable() {
        throw new UnsupportedOperationException("Firebase measurement's messages are not rebuilt");
    }
}

package app.core;

// Stand-in for the builder of Firebase measurement's config message (Firebase measurement is not
// served).
public class ConfigBuilder {
    public Object instance;

    public void ensureMutable() {
        throw new UnsupportedOperationException("Firebase measurement's messages are not rebuilt");
    }
}

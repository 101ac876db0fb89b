package app.core;

// Stand-in for Tink's lookup of an instance by name (not served).
public interface EngineLookup {
    Object getInstance(String name);
}

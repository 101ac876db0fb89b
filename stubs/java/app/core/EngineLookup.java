package app.core;

// Stand-in for the copied lookup of an instance by name (library internals).
public interface EngineLookup {
    Object getInstance(String name);
}

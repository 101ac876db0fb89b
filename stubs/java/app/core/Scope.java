package app.core;

// Stand-in for an object scope of Firebase measurement's tag evaluator (not served).
public interface Scope {
    boolean contains(String name);

    Value get(String name);
}

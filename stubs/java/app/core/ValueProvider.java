package app.core;

/** Stand-in for javax.inject-style Provider of the Firebase component runtime. */
public interface ValueProvider {
    Object get();
}

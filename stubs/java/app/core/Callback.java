package app.core;

/** Stand-in for a library callback type that KeyHolder only passes on. */
public interface Callback {
}

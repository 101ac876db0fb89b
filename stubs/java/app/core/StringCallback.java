package app.core;

/** Stand-in for a callback that takes a string. */
public interface StringCallback {
    void handle(String value);
}

package app.core;

/** Stand-in for a text input callback wrapping its host. */
public class TextInputCallback {
    public Object target;
}

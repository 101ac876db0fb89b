package app.core;

/** Stand-in for a GMA session holder. */
public class SessionHolder extends SessionBase {
}

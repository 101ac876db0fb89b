package app.core;

/** Stand-in for GMA's JS engine callback. */
public interface EngineCallback {
    void onEngineUnavailable();
}

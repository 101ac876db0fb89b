package app.core;

/** Stand-in for a GMA JS engine session request on an engine handle. */
public final class SessionRequest {
    public final EngineHandle handle;

    public SessionRequest(EngineHandle handle) {
        this.handle = handle;
    }
}

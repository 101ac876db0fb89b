package app.core;

/** Stand-in for ExoPlayer's DefaultDrmSessionManager.PreacquiredSessionReference. */
public class PreacquiredSession {
    public SessionManager manager;
    public boolean released;
    public Object acquired;
    public Object eventDispatcher;
}

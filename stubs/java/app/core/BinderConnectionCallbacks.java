package app.core;

/** Stand-in for Play services' connection callbacks of a binder client: connected, suspended. */
public interface BinderConnectionCallbacks {
    void notifyBinderReady();

    void onConnectionSuspended(int cause);
}

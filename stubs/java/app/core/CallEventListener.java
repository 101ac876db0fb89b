package app.core;

// Stand-in for okhttp's EventListener as the copied ExchangeFinder calls it (with the copy's call
// and connection types).
public interface CallEventListener {
    void connectionAcquired(ConnectionCall call, ServerConnection connection);

    void connectionReleased(ConnectionCall call, ServerConnection connection);
}

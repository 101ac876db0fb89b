package app.core;

import java.net.Socket;

// Stand-in for okhttp's RealCall internals as the copied ExchangeFinder uses them (not public in
// okhttp): its cancel flag, its connection, and taking or releasing a connection without events.
public abstract class ConnectionCall {
    public volatile boolean canceled;
    public ServerConnection connection;
    public volatile ServerConnection connectionToCancel;
    public Client client;

    public abstract Socket releaseConnectionNoEvents();

    public abstract void acquireConnectionNoEvents(ServerConnection connection);

    /** The call's client, as far as the copy reads it: its record of failed routes. */
    public static class Client {
        public RouteDatabase routeDatabase;
    }

    /** okhttp's RouteDatabase as the copy uses it. */
    public interface RouteDatabase {
        void markConnected(ConnectionRoute route);
    }
}

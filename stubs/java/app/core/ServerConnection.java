package app.core;

import java.net.Socket;

// Stand-in for okhttp's RealConnection internals as the copied ExchangeFinder uses them (not
// public in okhttp); connecting and health checks are okhttp's and are not rebuilt.
public class ServerConnection {
    public final SharedConnectionPool pool;
    public final ConnectionRoute route;
    public Socket socket;
    public boolean noNewExchanges;

    public ServerConnection(SharedConnectionPool pool, ConnectionRoute route) {
        this.pool = pool;
        this.route = route;
    }

    public void connect(int connectTimeout, int readTimeout, int writeTimeout, boolean connectionRetryEnabled, ConnectionCall call, CallEventListener eventListener) {
        throw new UnsupportedOperationException("ServerConnection: okhttp's connect is not rebuilt");
    }

    public boolean isHealthy(boolean doExtensiveChecks) {
        throw new UnsupportedOperationException("ServerConnection: okhttp's health check is not rebuilt");
    }

    public synchronized void markNoNewExchanges() {
        noNewExchanges = true;
    }
}

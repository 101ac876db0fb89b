/*
 * Finds a usable connection for a call and records why earlier attempts failed. findConnection
 * loops until the call is canceled. It keeps the call's current connection if that connection
 * still accepts exchanges and targets the same host and port; otherwise it asks the shared pool;
 * otherwise it takes the next route, connects a new ServerConnection and pools it. Routes come
 * first from a route saved for retry, then from the current RouteSelection, then from a new
 * selection made by a lazily created RoutePlanner. trackFailure clears the saved route and counts
 * failures by kind.
 */
package app.core;

import java.io.IOException;
import java.net.Socket;
import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import okhttp3.internal.Util;
import okhttp3.internal.http2.ConnectionShutdownException;

public final class ConnectionFinder {
    public final TargetAddress address;
    public final SharedConnectionPool client;
    public final CallEventListener eventListener;
    public final ConnectionCall call;
    public RoutePlanner routePlanner;
    public ConnectionRoute nextRoute;
    public RouteSelection routeSelector;
    public int refusedStreamCount;
    public int protocolFailureCount;
    public int otherFailureCount;

    /**
     * The pool and the listener are null-checked through getClass; the address and the call are
     * stored unchecked.
     */
    public ConnectionFinder(SharedConnectionPool pool, TargetAddress targetAddress, ConnectionCall call, CallEventListener listener) {
        pool.getClass();
        listener.getClass();
        this.client = pool;
        this.address = targetAddress;
        this.call = call;
        this.eventListener = listener;
    }

    public final ServerConnection findConnection(int connectTimeout, int readTimeout, int writeTimeout, boolean connectionRetryEnabled, boolean doExtensiveHealthChecks) {
        while (!this.call.canceled) {
            ServerConnection connection = this.call.connection;
            boolean hasMoreRoutes = true;
            acquired:
            {
                if (connection != null) {
                    Socket socketToClose;
                    // Holding the connection's lock while reading noNewExchanges and releasing
                    // keeps the two consistent.
                    synchronized (connection) {
                        if (connection.noNewExchanges) {
                            socketToClose = this.call.releaseConnectionNoEvents();
                        } else {
                            RouteUrl connectionUrl = connection.route.address.url;
                            connectionUrl.getClass();
                            RouteUrl targetUrl = this.address.url;
                            // Only port and host are compared. A connection to a host on port 443
                            // is kept for a target on that host and port 443, but released for the
                            // same host on port 8443.
                            if (connectionUrl.port == targetUrl.port && Intrinsics.areEqual(connectionUrl.host, targetUrl.host)) {
                                socketToClose = null;
                            } else {
                                socketToClose = this.call.releaseConnectionNoEvents();
                            }
                        }
                    }
                    if (this.call.connection != null) {
                        // The call kept its connection, so it is reused as it is.
                        if (socketToClose == null) {
                            break acquired;
                        }
                        // Having both a kept connection and a socket to close is treated as a
                        // failed check: Logger3.fail is called and null is returned.
                        Logger3.fail("Check failed.");
                        return null;
                    }
                    // The released socket is closed outside the lock, before the release event is
                    // reported.
                    if (socketToClose != null) {
                        Util.closeQuietly(socketToClose);
                    }
                    this.eventListener.connectionReleased(this.call, connection);
                }
                // Failure counters restart whenever a different connection must be found, but not
                // when the current one is kept.
                this.refusedStreamCount = 0;
                this.protocolFailureCount = 0;
                this.otherFailureCount = 0;
                if (this.client.acquirePooledConnection(this.address, this.call, null, false)) {
                    connection = this.call.connection;
                    connection.getClass();
                    this.eventListener.connectionAcquired(this.call, connection);
                } else {
                    ConnectionRoute route = this.nextRoute;
                    ArrayList list;
                    // A route saved after a dropped duplicate is tried first. Its list stays null,
                    // as does the list when routes come from the existing selection.
                    if (route != null) {
                        this.nextRoute = null;
                        list = null;
                    } else {
                        RouteSelection selection = this.routeSelector;
                        if (selection == null || !selection.hasNext()) {
                            RoutePlanner planner = this.routePlanner;
                            if (planner == null) {
                                // The planner is built once per finder and reused for later
                                // selections.
                                planner = new RoutePlanner(this.address, this.call.client.routeDatabase, this.call, this.eventListener);
                                this.routePlanner = planner;
                            }
                            RouteSelection nextSelection = planner.next();
                            this.routeSelector = nextSelection;
                            list = (ArrayList) nextSelection.value;
                            // Cancellation is checked after planning, so a canceled call never
                            // starts connecting on the new routes.
                            if (this.call.canceled) {
                                RouteErrors.fail("Canceled");
                                return null;
                            }
                            // A fresh set of routes may allow coalescing with a pooled connection.
                            if (this.client.acquirePooledConnection(this.address, this.call, list, false)) {
                                connection = this.call.connection;
                                connection.getClass();
                                this.eventListener.connectionAcquired(this.call, connection);
                                break acquired;
                            }
                            if (!nextSelection.hasNext()) {
                                RouteErrors.throwNoSuchElement();
                                return null;
                            }
                            // Takes the route at the current position and advances that position,
                            // so the next pass gets the following route.
                            route = (ConnectionRoute) ((ArrayList) nextSelection.value).get(nextSelection.position++);
                        } else {
                            RouteSelection currentSelection = this.routeSelector;
                            currentSelection.getClass();
                            if (!currentSelection.hasNext()) {
                                RouteErrors.throwNoSuchElement();
                                return null;
                            }
                            route = (ConnectionRoute) ((ArrayList) currentSelection.value).get(currentSelection.position++);
                            list = null;
                        }
                    }
                    connection = new ServerConnection(this.client, route);
                    // connectionToCancel lets cancellation reach the connection while connect
                    // runs. The finally block clears it even when connect throws, and in that case
                    // markConnected and pooling are skipped.
                    this.call.connectionToCancel = connection;
                    try {
                        connection.connect(connectTimeout, readTimeout, writeTimeout, connectionRetryEnabled, this.call, this.eventListener);
                    } finally {
                        this.call.connectionToCancel = null;
                    }
                    this.call.client.routeDatabase.markConnected(route);
                    if (this.client.acquirePooledConnection(this.address, this.call, list, true)) {
                        // Another call pooled a matching connection meanwhile; drop the new one.
                        ServerConnection pooled = this.call.connection;
                        pooled.getClass();
                        // The new route is kept as nextRoute, so a later pass can try it before
                        // consulting the selector.
                        this.nextRoute = route;
                        Socket socket = connection.socket;
                        socket.getClass();
                        Util.closeQuietly(socket);
                        this.eventListener.connectionAcquired(this.call, pooled);
                        connection = pooled;
                    } else {
                        // Under the connection's lock, the connection joins the pool, the cleanup
                        // task is scheduled with zero delay, and the call takes the connection.
                        synchronized (connection) {
                            SharedConnectionPool pool = this.client;
                            pool.getClass();
                            byte[] emptyBytes = Util.EMPTY_BYTE_ARRAY;
                            pool.connections.add(connection);
                            pool.cleanupQueue.schedule(pool.cleanupTask, 0L);
                            this.call.acquireConnectionNoEvents(connection);
                        }
                        this.eventListener.connectionAcquired(this.call, connection);
                    }
                }
            }
            // A failed health check sets noNewExchanges, so the next pass releases the connection
            // through the first branch.
            if (connection.isHealthy(doExtensiveHealthChecks)) {
                return connection;
            }
            connection.markNoNewExchanges();
            // The loop retries while a saved route remains or the current selection still has
            // routes; a missing selector also counts as more routes.
            if (this.nextRoute != null) {
                continue;
            }
            RouteSelection selection = this.routeSelector;
            if (selection != null ? selection.hasNext() : true) {
                continue;
            }
            RoutePlanner planner = this.routePlanner;
            // With no planner yet, hasMoreRoutes stays true and the loop retries; otherwise the
            // planner decides.
            if (planner != null) {
                hasMoreRoutes = planner.hasNext();
            }
            if (!hasMoreRoutes) {
                RouteErrors.fail("exhausted all routes");
                return null;
            }
        }
        RouteErrors.fail("Canceled");
        return null;
    }

    public final void trackFailure(IOException e) {
        e.getClass();
        // Clearing nextRoute stops a route saved from a dropped duplicate from being retried after
        // a failure.
        this.nextRoute = null;
        // A StreamResetError with error code 8 counts as a refused stream, and
        // ConnectionShutdownException as a protocol failure. Anything else, for example a
        // SocketTimeoutException, counts as another failure.
        if ((e instanceof StreamResetError) && ((StreamResetError) e).errorCode == 8) {
            this.refusedStreamCount++;
        } else if (e instanceof ConnectionShutdownException) {
            this.protocolFailureCount++;
        } else {
            this.otherFailureCount++;
        }
    }
}

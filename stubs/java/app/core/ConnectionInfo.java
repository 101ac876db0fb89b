package app.core;

/** Stand-in for the connection info of the ads SDK (the ads service is not rebuilt). */
public final class ConnectionInfo {
}

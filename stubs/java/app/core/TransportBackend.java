package app.core;

/** Stand-in for datatransport's TransportBackend. */
public interface TransportBackend {
}

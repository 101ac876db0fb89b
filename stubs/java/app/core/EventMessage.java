package app.core;

/** Stand-in for datatransport's TransportContext: the backend name. */
public class EventMessage {
    public String backendName;
}

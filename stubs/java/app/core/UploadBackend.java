package app.core;

/** Stand-in for datatransport's CctTransportBackend: read timeout and encoder holder. */
public class UploadBackend {
    public int readTimeout;
    public GestureListener encoder;
}

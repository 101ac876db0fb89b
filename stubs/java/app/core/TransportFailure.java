package app.core;

/** Stand-in for ExoPlayer's RtspUdpUnsupportedTransportException. */
public final class TransportFailure extends ParseFailure {
    public TransportFailure(String message) {
        super(message);
    }
}

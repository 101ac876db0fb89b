package app.core;

/**
 * Stand-in for an ExoPlayer component listener: its player controller, layer and analytics player.
 */
public class ConnectionHolder {
    public ConnectionController controller;
    public Layer layer;
    public PlayerHolder player;
    /** In the merged media browser role: its connection to the service. */
    public ServiceConnectionState connection;

    /** The layer whose state listeners receive. */
    public static class Layer {
        public PlayerState state;
    }

    /** The player whose analytics collector events go to. */
    public static class PlayerHolder {
        public AnalyticsDispatcher analytics;
    }
}

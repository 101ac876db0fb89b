package app.core;

// Stand-in for the Google Mobile Ads SDK's control channel (not served).
public class ControlChannel {
    public Handler handler;

    public interface Handler {
        void refresh();
    }
}

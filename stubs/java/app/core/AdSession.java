package app.core;

// Stand-in for the Google Mobile Ads SDK's ad session (not served).
public class AdSession {
    public RequestRunner runner;

    public RequestRunner getRunner() {
        return runner;
    }
}

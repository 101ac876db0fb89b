package app.core;

// Stand-in for the Google Mobile Ads SDK's session starter (not served).
public interface SessionStarter {
    void startSession(BundleWrapper bundleWrapper);
}

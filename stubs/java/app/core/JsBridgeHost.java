package app.core;

// Stand-in for the Google Mobile Ads SDK's host of a JavaScript bridge (not served).
public interface JsBridgeHost extends JsBridge {
}

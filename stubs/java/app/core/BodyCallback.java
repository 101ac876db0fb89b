package app.core;

/** Stand-in for the callback that receives the parsed item-action (JSON object) body. */
public interface BodyCallback {
    void onBodyReady(PlainBody body);
}

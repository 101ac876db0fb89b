package app.core;

// Stand-in for the Google Mobile Ads SDK's JavaScript engine session (not served).
public class EngineSession {
    public boolean released;

    public void release() {
        released = true;
    }
}

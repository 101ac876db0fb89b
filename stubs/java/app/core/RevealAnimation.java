package app.core;

/** Stand-in for a view reveal animation with its listener. */
public class RevealAnimation {
    public Object listener;
    public boolean started;

    public boolean isReady() {
        return started;
    }

    public void start(int x, int y, boolean reverse, boolean immediate) {
        started = true;
    }
}

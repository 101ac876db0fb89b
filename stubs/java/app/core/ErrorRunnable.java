package app.core;

// Stand-in for the Google Mobile Ads SDK's banner-failure notification (not served): it passes the
// error to the loader's listener.
public class ErrorRunnable implements Runnable {
    public final Object owner;
    public final int kind;
    public final AdError error;

    public ErrorRunnable(Object owner, int kind, AdError error) {
        this.owner = owner;
        this.kind = kind;
        this.error = error;
    }

    @Override
    public void run() {
        throw UnbuiltFactory.unbuilt(this);
    }
}

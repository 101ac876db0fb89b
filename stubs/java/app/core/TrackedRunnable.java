package app.core;

// Stand-in for an internal class of Google Mobile Ads SDK (not served): TrackedRunnable.
public class TrackedRunnable {
    public TrackedRunnable(ScopedFuture a0, int a1) {
    }
}

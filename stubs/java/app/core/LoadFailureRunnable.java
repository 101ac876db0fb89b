package app.core;

// Stand-in for an internal class of Google Mobile Ads SDK (not served): LoadFailureRunnable.
public class LoadFailureRunnable {
    public LoadFailureRunnable(Object a0, int a1) {
    }
}

package app.core;

// Stand-in for an internal class of Google Mobile Ads SDK (not served): LoadCounter.
public class LoadCounter {
    public void increment(int a0) {}
}

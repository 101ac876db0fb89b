package app.core;

// Stand-in for an internal class of Google Mobile Ads SDK (not served): LoadException.
public class LoadException {
    public LoadException(int a0) {
    }
}

package app.core;

// Stand-in for an internal class of Google Mobile Ads SDK (not served): ForegroundListener.
public class ForegroundListener {
    public ForegroundListener(Object a0) {
    }
}

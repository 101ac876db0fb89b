package app.core;

// Stand-in for an internal class of Google Mobile Ads SDK (not served): AdFailureListener.
public class AdFailureListener {
    public void onAdFailed(AdErrorInfo a0) {}
}

package app.core;

// Stand-in for an internal class of Google Mobile Ads SDK (not served): AdClickListener.
public class AdClickListener {
    public void onAdClicked() {}
}

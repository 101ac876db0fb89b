package app.core;

// Stand-in for the Google Mobile Ads SDK's ad click listener (not served).
public interface AdClickListener {
    void onAdClicked();
}

package app.core;

// Stand-in for the Google Mobile Ads SDK's banner ad listener (not served).
public class BannerAdListener {
}

package app.core;

/** Stand-in for the ads SDK's full screen content callback an app sets (not served). */
public interface FullScreenListener {
    void onAdShowedFullScreenContent();

    void onAdDismissedFullScreenContent();

    void onAdFailedToShowFullScreenContent(AdErrorInfo error);

    void onAdImpression();

    void onAdClicked();
}

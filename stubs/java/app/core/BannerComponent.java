package app.core;

import javax.inject.Provider;

// Stand-in for the Google Mobile Ads SDK's banner component (not served).
public class BannerComponent {
    public Provider responseProvider;
    public Provider errorListenerProvider;
}

package app.core;

import javax.inject.Provider;

// Stand-in for the Google Mobile Ads SDK's hub of an ad's listener sets (not served).
public class AdEventHub {
    public Provider clickListeners;
    public Provider impressionListeners;
    public Provider eventListeners;
}

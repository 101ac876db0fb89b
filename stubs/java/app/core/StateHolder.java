package app.core;

// Stand-in for the Google Mobile Ads SDK's holder of the current ad card (not served).
public class StateHolder {
    public ItemBase session;
}

package app.core;

// Stand-in for the Google Mobile Ads SDK's key of an ad state (not served).
public final class KeyValue {
    public final String value;

    public KeyValue(String value) {
        this.value = value;
    }
}

package app.core;

// Stand-in for an internal class of Google Mobile Ads SDK (not served): KeyValue.
public class KeyValue {
    public KeyValue(String a0) {
    }
}

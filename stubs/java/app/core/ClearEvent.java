package app.core;

// Stand-in for an internal class of Google Mobile Ads SDK (not served): ClearEvent.
public class ClearEvent {
    public ClearEvent(Object a0, int a1) {
    }
}

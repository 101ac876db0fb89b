package app.core;

// Stand-in for an internal class of Google Mobile Ads SDK (not served): CallbackReceiver.
public class CallbackReceiver {
    public void onResult(CallbackResult a0) {}
}

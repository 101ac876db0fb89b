package app.core;

// Stand-in for the Google Mobile Ads SDK's callback forwarder (not served).
public class CallbackForwarder {
    public Object target;
}

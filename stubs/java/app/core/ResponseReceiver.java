package app.core;

// Stand-in for an internal class of the Myket in-app billing helper (not served): ResponseReceiver.
public class ResponseReceiver {
    public ResponseReceiver(BillingClientBase a0, android.os.Handler a1) {
    }
}

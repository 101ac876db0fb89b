package app.core;

// Stand-in for the Myket billing library's IabException (not served): a billing failure and its code.
public class BillingException extends Exception {
    public final int responseCode;

    public BillingException(int responseCode, String message) {
        super(message);
        this.responseCode = responseCode;
    }
}

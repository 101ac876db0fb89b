package app.core;

// Stand-in for the Google Mobile Ads SDK's failure event, itself the failure (not served).
public class FailureEvent extends Exception {
    public FailureEvent(String message) {
        super(message);
    }
}

package app.core;

// Stand-in for the Google Mobile Ads SDK's result of a remote request (not served).
public class RequestResult {
    public Object message;

    public Object getMessage() {
        return message;
    }
}

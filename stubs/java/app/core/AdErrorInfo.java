package app.core;

// Stand-in for the Google Mobile Ads SDK's ad error (not served): a code and a message.
public class AdErrorInfo {
    public final int errorCode;
    public final String message;

    public AdErrorInfo(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }
}

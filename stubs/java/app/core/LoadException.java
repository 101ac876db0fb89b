package app.core;

// Stand-in for the Google Mobile Ads SDK's ad load exception (not served): carries an error code.
public class LoadException extends Exception {
    public final int errorCode;

    public LoadException(int errorCode) {
        super("Ad load failed with error " + errorCode);
        this.errorCode = errorCode;
    }
}

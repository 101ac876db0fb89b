package app.core;

// Stand-in for the Google Mobile Ads SDK's ad error helper (not served): a load exception keeps its
// code, anything else is an internal error (0).
public final class AdErrors {
    private AdErrors() {
    }

    public static AdErrorInfo fromThrowable(Throwable error, Object settings) {
        int code = error instanceof LoadException ? ((LoadException) error).errorCode : 0;
        return new AdErrorInfo(code, String.valueOf(error.getMessage()));
    }
}

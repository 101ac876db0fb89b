package app.core;

/** Stand-in for GMA's default request parameters. */
public class RequestParams {
    /** The name of the ads SDK's signals task. */
    public static final RequestParams GMS_SIGNALS = new RequestParams();
}

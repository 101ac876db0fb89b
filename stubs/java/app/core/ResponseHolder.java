package app.core;

// Stand-in for the Google Mobile Ads SDK's holder of a response (not served).
public class ResponseHolder {
    public Value response;

    /** The response's value. */
    public static final class Value {
        public Object value;
    }
}

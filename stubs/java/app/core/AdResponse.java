package app.core;

// Stand-in for the Google Mobile Ads SDK's ad response (not served).
public class AdResponse {
    public ResponseInfo responseInfo;
    public String payload;
    public Events eventSource;

    public static class Events {
        public void dispatchFailure() {
            throw UnbuiltFactory.unbuilt(this);
        }
    }
}

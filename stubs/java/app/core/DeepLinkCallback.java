package app.core;

// Stand-in for Firebase measurement's deferred deep link response callback (not public).
public interface DeepLinkCallback {
    void onDeepLinkResponse(int responseCode, Throwable throwable, byte[] responseBody);
}

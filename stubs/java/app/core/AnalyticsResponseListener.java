package app.core;

import java.util.Map;

// Stand-in for Firebase measurement's listener of a network response (not public).
public interface AnalyticsResponseListener {
    void onAnalyticsResponse(String packageName, int status, Throwable error, byte[] body, Map headers);
}

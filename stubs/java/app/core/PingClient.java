package app.core;

import java.net.HttpURLConnection;
import java.net.URL;

// Stand-in for the Google Mobile Ads SDK's ping client (not served): it requests a URL and
// discards the answer.
public final class PingClient {
    public final String userAgent;

    public PingClient(String userAgent) {
        this.userAgent = userAgent;
    }

    public void ping(String url) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            if (userAgent != null) {
                connection.setRequestProperty("User-Agent", userAgent);
            }
            connection.getResponseCode();
        } catch (Exception e) {
            AdLog.warn("Error while pinging URL: " + url);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}

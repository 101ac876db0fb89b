package app.core;

// Stand-in for the Google Mobile Ads SDK's ping task (not served): it pings the URL with the
// client.
public final class UrlTask implements Runnable {
    public final PingClient client;
    public final int kind;
    public final String url;

    public UrlTask(PingClient client, int kind, String url) {
        this.client = client;
        this.kind = kind;
        this.url = url;
    }

    @Override
    public void run() {
        client.ping(url);
    }
}

package app.core;

import android.content.Context;

// Stand-in for the Google Mobile Ads SDK's HTTP pinger of a tracking URL, as a client that pings a
// given URL and as a task built for one URL (not served; the ads service is not rebuilt, so a ping
// throws).
public final class AdUrlPinger implements Runnable {
    public final Object client;
    public final Context context;
    public final String sdkVersion;
    public final String url;

    public AdUrlPinger(Object client) {
        this.client = client;
        this.context = null;
        this.sdkVersion = null;
        this.url = null;
    }

    public AdUrlPinger(Context context, String sdkVersion, String url) {
        this.client = null;
        this.context = context;
        this.sdkVersion = sdkVersion;
        this.url = url;
    }

    public void process(String url) {
        throw UnbuiltFactory.unbuilt(this);
    }

    @Override
    public void run() {
        throw UnbuiltFactory.unbuilt(this);
    }
}

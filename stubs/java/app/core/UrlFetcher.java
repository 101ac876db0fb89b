package app.core;

import android.content.Context;

// Stand-in for the Google Mobile Ads SDK's URL fetcher (not served; not rebuilt).
public final class UrlFetcher {
    public final Context context;

    public UrlFetcher(Context context) {
        this.context = context;
    }

    public static ValueFuture fetch(int method, String url, Object headers, byte[] body) {
        throw UnbuiltFactory.unbuilt(new Object());
    }
}

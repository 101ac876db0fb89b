package app.core;

import android.content.Context;

// Stand-in for the ads SDK's local client factory (not served).
public interface AdClientFactory {
    Object create(Context context, RequestConfig config, String query, Object listener, int kind);
}

package app.core;

import android.content.Context;

// Stand-in for a Google Mobile Ads SDK client tied to a context and a client version (not served).
public final class VersionedClient {
    public final Context context;
    public final int version;

    public VersionedClient(Context context, int version) {
        this.context = context;
        this.version = version;
    }
}

package app.core;

import android.content.Context;

import java.lang.ref.WeakReference;

/** Stand-in for the SDK's host state (its version and context) of the ads SDK (not rebuilt). */
public final class HostState {
    public final SdkVersion version;
    public final WeakReference contextRef;
    public final Context context;

    public HostState(HostBuilder builder) {
        this.version = builder.version;
        this.contextRef = builder.contextRef;
        this.context = builder.appContext;
    }
}

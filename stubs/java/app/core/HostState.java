package app.core;

import android.content.Context;

import java.io.Reader;
import java.lang.ref.WeakReference;

/** Stand-in for the ads SDK's host state (its version and context) (not rebuilt). */
public final class HostState {
    public final SdkVersion version;
    public final WeakReference contextRef;
    public final Context context;
    public Object first;
    public Object second;
    public Object keyProvider;

    public HostState(HostBuilder builder) {
        this.version = builder.version;
        this.contextRef = builder.contextRef;
        this.context = builder.appContext;
    }

    public static HostState from(Reader reader) {
        throw UnbuiltFactory.unbuilt(HostState.class);
    }
}

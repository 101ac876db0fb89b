package app.core;

import android.content.Context;

import java.lang.ref.WeakReference;

/** Stand-in for the ads SDK's builder of its host state (not rebuilt). */
public final class HostBuilder {
    public final int kind;
    public SdkVersion version;
    public WeakReference contextRef;
    public Context appContext;

    public HostBuilder(int kind) {
        this.kind = kind;
    }
}

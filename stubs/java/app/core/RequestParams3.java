package app.core;

import android.content.Context;

import java.util.concurrent.ScheduledExecutorService;

/** Stand-in for the ads SDK's request parameters (not rebuilt). */
public final class RequestParams3 {
    public final int kind;
    public Context context;
    public SdkVersion version;
    public ScheduledExecutorService executor;

    public RequestParams3(int kind) {
        this.kind = kind;
    }
}

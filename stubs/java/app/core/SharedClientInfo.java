package app.core;

import android.content.Context;

/** Stand-in for the ads SDK's shared client info of the app set (not rebuilt). */
public final class SharedClientInfo {
    public static final Object LOCK = new Object();
    public static ClientInfo info;

    private SharedClientInfo() {}

    public static void load(Context context, boolean refresh) {
        throw UnbuiltFactory.unbuilt(SharedClientInfo.class);
    }
}

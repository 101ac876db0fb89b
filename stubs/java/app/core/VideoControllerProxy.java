package app.core;

import android.os.IBinder;

/** Stand-in for the ads SDK's client proxy of a remote video controller (not served). */
public final class VideoControllerProxy extends BinderProxy implements ResultValue {
    public VideoControllerProxy(IBinder remote) {
        super(remote, "com.google.android.gms.ads.internal.client.IVideoController");
    }
}

package app.core;

import android.os.IBinder;
import android.os.IInterface;

/** Stand-in for the ads SDK's client proxy of remote video lifecycle callbacks (not served). */
public class VideoLifecycleCallbacks extends BinderProxy implements IInterface {
    public VideoLifecycleCallbacks(IBinder remote) {
        super(remote, "com.google.android.gms.ads.internal.client.IVideoLifecycleCallbacks");
    }
}

package app.core;

import android.content.Context;
import android.content.Intent;
import java.lang.ref.WeakReference;

/**
 * Stand-in for the Myket billing broadcast connection: the market package, its ping and the
 * receiver.
 */
public class ServiceBinding {
    public final Context context;
    public final PriceFormatter transformer;
    public final int flags;
    public final int minVersion;
    public final String packageName;
    public BroadcastHandler receiver;
    public WeakReference pageRef;

    public ServiceBinding(Context context, PriceFormatter transformer, int flags, int minVersion, String packageName) {
        this.context = context;
        this.transformer = transformer;
        this.flags = flags;
        this.minVersion = minVersion;
        this.packageName = packageName;
    }

    public boolean isVersionSupported(int versionCode) {
        return versionCode >= minVersion;
    }

    public Intent createIntent() {
        Intent intent = new Intent();
        intent.setPackage(packageName);
        return intent;
    }

    public String actionName(String suffix) {
        return packageName + suffix;
    }
}

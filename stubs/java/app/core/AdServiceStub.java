/*
 * Only abstract declarations: it extends no Binder and dispatches no transactions, unlike a
 * generated binder stub.
 */
package app.core;

import android.os.Bundle;
import com.google.android.gms.dynamic.IObjectWrapper;

/** Stand-in for the ad service binder stub base of the ads SDK (the ads service is not rebuilt). */
public abstract class AdServiceStub {
    public abstract void setRemoteListener(RemoteListener listener);

    public abstract void setRemoteHandler(RemoteHandler handler);

    public abstract void setToken(IObjectWrapper requestToken);

    public abstract void setRemoteObserver(RemoteObserver observer);

    public abstract void setRemoteConfig(RemoteConfig config);

    public abstract void setTokenWithFlag(IObjectWrapper requestToken, boolean z);

    public abstract void refreshAd(AdRequestInfo request, LoadCallback callback);

    public abstract void setRemoteReceiver(RemoteReceiver receiver);

    public abstract boolean isActive();

    public abstract String getText();

    public abstract void setEnabled(boolean z);

    public abstract Bundle getBundle();

    public abstract void loadAd(AdRequestInfo request, LoadCallback callback);

    public abstract RemoteResult getRemoteResult();

    public abstract RemoteStatus getRemoteStatus();
}

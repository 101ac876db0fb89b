package app.core;

import android.os.Bundle;
import com.google.android.gms.dynamic.IObjectWrapper;

// Implementação vazia usada quando o Google Play services está ausente ou desatualizado:
// os pedidos de anúncio falham e o callback é avisado na thread principal.
public final class LightweightAdsStub extends AdServiceStub {
    /**
     * The ad service setters all ignore their arguments, and the getters report an inactive, empty
     * state. Both load methods log a warning and then fail through the callback. Callers get a
     * working object rather than null, and they learn of the failure only when the posted callback
     * runs.
     */
    @Override
    public final void setRemoteListener(RemoteListener listener) {
    }

    @Override
    public final void setRemoteHandler(RemoteHandler handler) {
    }

    @Override
    public final void setToken(IObjectWrapper requestToken) {
    }

    @Override
    public final void setRemoteObserver(RemoteObserver observer) {
    }

    @Override
    public final void setRemoteConfig(RemoteConfig config) {
    }

    @Override
    public final void setTokenWithFlag(IObjectWrapper requestToken, boolean z) {
    }

    /**
     * The failure is posted rather than called inline, so the callback runs after refreshAd has
     * returned. The value 12 is passed through to the task as it is.
     */
    @Override
    public final void refreshAd(AdRequestInfo request, LoadCallback callback) {
        DebugLog.warn("This app is using a lightweight version of the Google Mobile Ads SDK that requires the latest Google Play services to be installed, but Google Play services is either missing or out of date.");
        com.google.android.gms.ads.internal.util.UWjVrxvBq.uqC.post(new CallbackTask(callback, 12));
    }

    @Override
    public final void setRemoteReceiver(RemoteReceiver receiver) {
    }

    @Override
    public final boolean isActive() {
        return false;
    }

    @Override
    public final String getText() {
        return "";
    }

    @Override
    public final void setEnabled(boolean z) {
    }

    /**
     * Returns a new empty Bundle on each call, so a caller that fills it does not affect later
     * calls.
     */
    @Override
    public final Bundle getBundle() {
        return new Bundle();
    }

    /**
     * Takes the same failure path as refreshAd, so both load entry points end in the same callback
     * outcome.
     */
    @Override
    public final void loadAd(AdRequestInfo request, LoadCallback callback) {
        DebugLog.warn("This app is using a lightweight version of the Google Mobile Ads SDK that requires the latest Google Play services to be installed, but Google Play services is either missing or out of date.");
        com.google.android.gms.ads.internal.util.UWjVrxvBq.uqC.post(new CallbackTask(callback, 12));
    }

    /**
     * Both remote getters return null, so callers must check before dereferencing.
     */
    @Override
    public final RemoteResult getRemoteResult() {
        return null;
    }

    @Override
    public final RemoteStatus getRemoteStatus() {
        return null;
    }
}

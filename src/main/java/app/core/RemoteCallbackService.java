/*
 * Binder interface for ad and session event callbacks. Most methods take an IObjectWrapper token;
 * onProgress also carries an integer progress, and onResultReady carries response data.
 */
package app.core;

import android.os.IInterface;
import com.google.android.gms.dynamic.IObjectWrapper;

public interface RemoteCallbackService extends IInterface {
    void onAdClicked(IObjectWrapper requestToken);
    void onSessionStop();
    void onAdLoaded(IObjectWrapper requestToken);
    void onAdClosed(IObjectWrapper requestToken);
    void onResultReady(IObjectWrapper requestToken, ResponseData responseData);
    void onAdFailed(IObjectWrapper requestToken);
    void onConnected();
    void onAdImpression(IObjectWrapper requestToken);
    void onProgress(IObjectWrapper requestToken, int progress);
    void onAdRequested(IObjectWrapper requestToken);
    void onSessionStart(IObjectWrapper requestToken);
}

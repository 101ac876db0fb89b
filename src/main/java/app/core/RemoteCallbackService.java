package app.core;

import android.os.IInterface;

public interface RemoteCallbackService extends IInterface {
    void onAdClicked(RequestToken requestToken);
    void onSessionStop();
    void onAdLoaded(RequestToken requestToken);
    void onAdClosed(RequestToken requestToken);
    void onResultReady(RequestToken requestToken, ResponseData responseData);
    void onAdFailed(RequestToken requestToken);
    void onConnected();
    void onAdImpression(RequestToken requestToken);
    void onProgress(RequestToken requestToken, int progress);
    void onAdRequested(RequestToken requestToken);
    void onSessionStart(RequestToken requestToken);
}

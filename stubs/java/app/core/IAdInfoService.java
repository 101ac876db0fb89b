package app.core;

import android.os.IInterface;

/**
 * Stand-in for the ad info service binder interface of the ads SDK (the ads service is not
 * rebuilt).
 */
public interface IAdInfoService extends IInterface {
    void loadAdInfo(AdLoadParcel request, IAdInfoCallback callback);

    void showAd(AdLoadParcel request, IAdInfoCallback callback);

    void fetchConfig(String s, IAdInfoCallback callback);

    void reportAdEvent(AdLoadParcel request, IAdInfoCallback callback);
}

package app.core;

import android.os.IInterface;

public interface IAdLoaderService extends IInterface {
    
    void loadAd(RequestToken token, RequestParams params, LoadListener callback);
    
    void unloadAd(RequestToken token);
    
}

/*
 * Binder interface that loads an ad for a wrapped token with request parameters and a result
 * listener, and unloads the ad by the same token.
 */
package app.core;

import android.os.IInterface;
import com.google.android.gms.dynamic.IObjectWrapper;

public interface IAdLoaderService extends IInterface {
    
    void loadAd(IObjectWrapper token, RequestParams params, LoadListener callback);
    
    void unloadAd(IObjectWrapper token);
    
}

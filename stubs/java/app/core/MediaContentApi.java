package app.core;

import android.os.IInterface;
import com.google.android.gms.dynamic.IObjectWrapper;

/**
 * Stand-in for the media content binder interface of the ads SDK (the ads service is not rebuilt).
 */
public interface MediaContentApi extends IInterface {
    IObjectWrapper getMediaContent();
}

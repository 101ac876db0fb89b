package app.core;

import android.net.Uri;
import android.os.IInterface;
import com.google.android.gms.dynamic.IObjectWrapper;

/**
 * Binder interface exposing a count, width, request token, score and URI.
 */
public interface ClickInfo extends IInterface {
    int getCount();
    int getWidth();
    IObjectWrapper getInfo();
    double getScore();
    Uri getUri();
}

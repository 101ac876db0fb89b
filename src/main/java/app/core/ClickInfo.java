package app.core;

import android.net.Uri;
import android.os.IInterface;

/**
 * Binder interface exposing a count, width, request token, score and URI.
 */
public interface ClickInfo extends IInterface {
    int getCount();
    int getWidth();
    RequestToken getInfo();
    double getScore();
    Uri getUri();
}

/*
 * Binder interface that exposes a count, a width, a wrapped object, a score and a Uri; every
 * getter can throw RemoteException.
 */
package app.core;

import android.net.Uri;
import android.os.IInterface;
import com.google.android.gms.dynamic.IObjectWrapper;

public interface ClickInfo extends IInterface {
    int getCount() throws android.os.RemoteException;
    int getWidth() throws android.os.RemoteException;
    IObjectWrapper getInfo() throws android.os.RemoteException;
    double getScore() throws android.os.RemoteException;
    Uri getUri() throws android.os.RemoteException;
}

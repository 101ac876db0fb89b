/*
 * Binder interface for a remote component with lifecycle controls and a result callback.
 */
package app.core;

import android.os.IInterface;

public interface RemoteController extends IInterface {
    void release();

    void pause();

    void start();

    void stop();

    void setCallback(ResultCallback4 callback);
}

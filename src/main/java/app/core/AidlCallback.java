/*
 * Binder callbacks reporting a result, error and status codes, start, completion and raw bytes.
 */
package app.core;

import android.os.IInterface;

public interface AidlCallback extends IInterface {
    void onResult(Callback callback, String unused);

    void onErrorCode(int errorCode);

    void onStatusCode(int statusCode);

    void onStarted();

    void onComplete();

    void onDataReceived(byte[] data);
}

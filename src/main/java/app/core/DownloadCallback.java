/*
 * Reports a Glide fetch outcome: success with the loaded object, or failure with the exception.
 */
package app.core;

import com.bumptech.glide.load.Key;

import com.bumptech.glide.load.data.DataFetcher;

public interface DownloadCallback {

    public void onSuccess(Key key, Object object, DataFetcher fetcher, int n, Key otherKey);

    public void onError(Key key, Exception exception, DataFetcher fetcher, int n);
}

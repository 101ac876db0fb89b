package app.core;

/**
 * A fetch reports either a success carrying its result or an error carrying its exception.
 */
public interface DownloadCallback {

    public void onSuccess(CacheKey key, Object object, FetchTask fetcher, int n, CacheKey otherKey);

    public void onError(CacheKey key, Exception exception, FetchTask fetcher, int n);
}

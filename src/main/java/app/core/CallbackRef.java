package app.core;

import java.io.IOException;
import java.util.List;

/**
 * Two roles. With a manager and a key: the end of a temporary-URL fetch, run on the main thread;
 * the URL goes to the key's waiting requests, a failure to each of them. With a key and a listener:
 * takes a parsed server object and hands its member under the key to the listener.
 */
public final class CallbackRef implements ResourceCallback {
    public final ResourceCacheManager manager;
    public final String key;
    public final ResourceCallback listener;

    public CallbackRef(ResourceCacheManager manager, String key) {
        this.manager = manager;
        this.key = key;
        this.listener = null;
    }

    public CallbackRef(String key, ResourceCallback listener) {
        this.manager = null;
        this.key = key;
        this.listener = listener;
    }

    public final void onResponse(String url) {
        List<ResourceCallback> waiters;
        synchronized (ResourceCacheManager.successWaiters) {
            waiters = ResourceCacheManager.successWaiters.remove(key);
        }
        if (waiters != null) {
            for (ResourceCallback waiter : waiters) {
                waiter.onResult(url);
            }
        }
    }

    public final void onFailure(Exception e) {
        ResourceCacheManager.failIoWaiters(manager, key, null, e instanceof IOException ? (IOException) e : new IOException(e));
    }

    @Override
    public final void onResult(Object result) {
        ParsedBody value;
        try {
            value = ((PlainBody) result).get(key);
            if (value == null) {
                throw new IOException("missing key " + key);
            }
        } catch (Exception e) {
            listener.onError(e);
            return;
        }
        listener.onResult(value);
    }

    @Override
    public final void onError(Throwable error) {
        listener.onError(error);
    }
}

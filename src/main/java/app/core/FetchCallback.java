package app.core;

import android.os.SystemClock;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Answer of the temporary-URL request: the body is the URL. It is stored for the key with the
 * answer's Cache-Control max-age as its lifetime (none: it is used once), then handed to the
 * waiting requests on the main thread. A failed call is tried again up to MAX_ATTEMPTS times.
 */
public final class FetchCallback implements Callback {
    private static final int MAX_ATTEMPTS = 3;
    public ResourceCacheManager manager;
    public int attempt;
    public String key;
    public CallbackRef callbackRef;

    @Override
    public final void onFailure(Call call, IOException e) {
        if (attempt + 1 < MAX_ATTEMPTS) {
            manager.fetchFromServer(key, callbackRef, attempt + 1);
            return;
        }
        ResourceCacheManager.mainHandler.post(new CachedResultRunnable(callbackRef, 10, e));
    }

    @Override
    public final void onResponse(Call call, Response response) {
        try (Response resp = response) {
            if (!resp.isSuccessful()) {
                ResourceCacheManager.mainHandler.post(new CachedResultRunnable(callbackRef, 10,
                        new IOException("Server rejected temp URL: " + resp.code())));
                return;
            }
            String url = resp.body() == null ? "" : resp.body().string().trim();
            if (url.isEmpty()) {
                throw new IOException("Empty temp URL");
            }
            long now = SystemClock.elapsedRealtime();
            long lifetime = Math.max(resp.cacheControl().maxAgeSeconds(), 0) * 1000L;
            manager.prefs.edit().putString("url_".concat(key), url).putLong("exp_".concat(key), now + lifetime)
                    .putLong("anc_".concat(key), now).putInt("boot_".concat(key), manager.getBootCount()).apply();
            ResourceCacheManager.mainHandler.post(new CachedResultRunnable(callbackRef, 11, url));
        } catch (IOException e) {
            ResourceCacheManager.mainHandler.post(new CachedResultRunnable(callbackRef, 10, e));
        }
    }
}

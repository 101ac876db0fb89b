/*
 * Answers a request for a cached string by key. It first tries the cache file, keeping the body
 * only when the signed payload's version is current and the parsed body has the type allowStale
 * requires. It then checks the freshness timestamps stored in preferences. A fresh cached body is
 * posted to the listener on the main handler. In every other case the listener joins a per-key
 * waiter list, and only the first waiter for that key starts a ConfigFetchTask on the shared
 * executor.
 */
package app.core;

import android.os.SystemClock;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public final class PendingRequest implements ResourceCallback {
    public final ResourceCacheManager store;
    public final String key;
    public final boolean allowStale;
    public final ResourceCallback listener;
    /** The RTSP request role merged into this class: its method and headers. */
    public int method;
    public RtspHeaders headers;

    public PendingRequest(ResourceCacheManager store, String key, boolean allowStale, ResourceCallback listener) {
        this.store = store;
        this.key = key;
        this.allowStale = allowStale;
        this.listener = listener;
    }

    @Override // app.core.ResourceCallback
    public final void onResult(Object obj) {
        // The result must be a String. It is passed on to the fetch task if a fetch is needed.
        String value = (String) obj;
        ResourceCacheManager resourceCacheManager = this.store;
        String cacheKey = this.key;
        boolean staleAllowed = this.allowStale;
        ResourceCallback resourceCallback = this.listener;
        File file = resourceCacheManager.cacheFile(cacheKey);
        String verifiedBody = null;
        String contents;
        try {
            if (file.exists()) {
                try (FileInputStream fileInputStream = new FileInputStream(file);
                        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream()) {
                    // The file is read in 8 KB chunks into memory and then decoded as UTF-8.
                    byte[] buffer = new byte[8192];
                    while (true) {
                        int read = fileInputStream.read(buffer);
                        if (read == -1) {
                            break;
                        }
                        byteArrayOutputStream.write(buffer, 0, read);
                    }
                    contents = new String(byteArrayOutputStream.toByteArray(), StandardCharsets.UTF_8);
                }
            } else {
                contents = null;
            }
        } catch (Throwable e) {
            // Any read failure counts the same as a missing file.
            contents = null;
        }
        // Blank contents also count as missing.
        if (contents != null && !contents.trim().isEmpty()) {
            try {
                SignedPayload signedPayload = SignedPayload.parse(contents);
                long version = signedPayload.timestamp;
                // A negative timestamp always passes. Otherwise it must be at least the stored
                // sigver value, which defaults to 0. For example, a stored 5 rejects a payload
                // stamped 4.
                if (version < 0L || version >= resourceCacheManager.prefs.getLong("sigver_" + cacheKey, 0L)) {
                    ParsedBody parsedBody = BodyVerifier.parse(signedPayload.content);
                    // allowStale picks the body type that is accepted: NodeList when true,
                    // PlainBody when false.
                    if (staleAllowed ? parsedBody instanceof NodeList : parsedBody instanceof PlainBody) {
                        verifiedBody = signedPayload.content;
                    }
                }
            } catch (Throwable e) {
                // an unreadable or unverifiable cache entry is treated as missing
            }
        }
        boolean hasCached = verifiedBody != null;
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // The preferences key for the store time is the cache key itself, and the default is -1.
        long storedAt = resourceCacheManager.prefs.getLong("".concat(cacheKey), -1L);
        boolean versionExpired = resourceCacheManager.isExpired(resourceCacheManager.prefs.getInt("verboot_".concat(cacheKey), -1), storedAt);
        long expiresAt = resourceCacheManager.prefs.getLong("exp_".concat(cacheKey), 0L);
        long bootStoredAt = resourceCacheManager.prefs.getLong("".concat(cacheKey), -1L);
        // The entry is stale if the boot check reports it expired, or if now has reached the exp_
        // deadline. The deadline defaults to 0, which is always stale.
        boolean stale = !(!resourceCacheManager.isExpired(resourceCacheManager.prefs.getInt("boot_".concat(cacheKey), -1), bootStoredAt) && elapsedRealtime < expiresAt);
        // Serving from cache needs all four conditions, including a store time under 1,200,000 ms
        // (20 minutes) ago. For example, storedAt 1,000,000 and now 2,300,000 gives 1,300,000,
        // which forces a fetch.
        if (hasCached && !stale && !versionExpired && elapsedRealtime - storedAt < 1200000L) {
            // The cached body is delivered later on the main handler rather than inline.
            ResourceCacheManager.mainHandler.post(new CachedResultRunnable(resourceCallback, 9, verifiedBody));
        } else {
            ConcurrentHashMap concurrentHashMap = ResourceCacheManager.failureWaiters;
            // Locking the map makes the check and the insert atomic. A second request for the same
            // key joins the existing list and returns without starting another fetch.
            synchronized (concurrentHashMap) {
                List list = (List) concurrentHashMap.get(cacheKey);
                if (list != null) {
                    list.add(resourceCallback);
                    return;
                }
                ArrayList arrayList = new ArrayList();
                arrayList.add(resourceCallback);
                concurrentHashMap.put(cacheKey, arrayList);
            }
            // The task also gets the verified cached body and whether one exists, so it can fall
            // back on it.
            ResourceCacheManager.executor.execute(new ConfigFetchTask(resourceCacheManager, hasCached, cacheKey, value, verifiedBody, staleAllowed));
        }
    }

    @Override // app.core.ResourceCallback
    public final void onError(Throwable th) {
        // Errors go straight to the listener, without touching the cache or the waiter list.
        this.listener.onError(th);
    }
}

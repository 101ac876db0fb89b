/*
 * Resolves a URL for each key from a remote server and caches it in SharedPreferences as url_,
 * exp_, anc_ and boot_ entries. request returns a cached URL on the main thread while it is still
 * valid. Otherwise it joins the waiter list for that key, and only the first caller starts an HTTP
 * GET. Waiters are removed and notified on the main looper through failWaiters, failIoWaiters and
 * the runnables they post. Response bodies can be written under cache/dm with hashed file names,
 * and evict removes both the file and the stored metadata.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;

import ir.lorrenia.service.Nativek;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public final class ResourceCacheManager {
    /**
     * Maps each key to the callbacks waiting on one shared fetch. A key's presence means a fetch
     * is already running.
     */
    public static final ConcurrentHashMap<String, List<ResourceCallback>> successWaiters = new ConcurrentHashMap();
    public static final ConcurrentHashMap<String, List<ResourceCallback>> failureWaiters = new ConcurrentHashMap();
    public static final ConcurrentHashMap<String, Call> unused = new ConcurrentHashMap<>();
    /**
     * Because of allowCoreThreadTimeOut below, even the core threads end after 30 seconds idle.
     */
    public static final ThreadPoolExecutor executor = new ThreadPoolExecutor(2, 4, 30L, TimeUnit.SECONDS, new LinkedBlockingQueue<>(), new WorkerThreadFactory(1));

    static {
        executor.allowCoreThreadTimeOut(true);
    }

    /**
     * Every result and error is delivered through this main-thread handler, never on the network
     * thread.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final Context context;
    public final OkHttpClient httpClient;
    public final File cacheDir;
    public final String serverUrl;
    public final String apiToken;
    public final SharedPreferences prefs;

    public ResourceCacheManager(Context context) {
        this.context = context.getApplicationContext();
        new TokenDecoder();
        this.apiToken = TokenDecoder.decode(Nativek.gettkli());
        this.serverUrl = Nativek.geturlserver();
        OkHttpClient.Builder config = ClientFactory2.getClient(this.context).newBuilder();
        // Connect and read time out after 30 seconds, write after 60.
        config.connectTimeout(30L, TimeUnit.SECONDS);
        config.readTimeout(30L, TimeUnit.SECONDS);
        config.writeTimeout(60L, TimeUnit.SECONDS);
        this.httpClient = config.build();
        this.prefs = this.context.getSharedPreferences("dm_cache_v1", 0);
        this.cacheDir = new File(this.context.getCacheDir(), "dm");
        this.cacheDir.mkdirs();
    }

    /**
     * The strict flag is only passed into PendingRequest here.
     */
    public final void request(String encryptedKey, boolean strict, ResourceCallback callback) {
        // Without both a token and a server URL, the callback is notified with code 9 right away,
        // without wrapping it in a PendingRequest.
        if (this.apiToken != null && !this.apiToken.isEmpty() && this.serverUrl != null && !this.serverUrl.isEmpty()) {
            PendingRequest pending = new PendingRequest(this, encryptedKey, strict, callback);
            String localUrl = this.prefs.getString("url_".concat(encryptedKey), null);
            // A missing expiry reads as 0, so now >= expElapsed holds and the URL is fetched
            // again.
            long expElapsed = this.prefs.getLong("exp_".concat(encryptedKey), 0L);
            long anchorTime = this.prefs.getLong("anc_".concat(encryptedKey), -1L);
            int storedBoot = this.prefs.getInt("boot_".concat(encryptedKey), -1);
            long now = SystemClock.elapsedRealtime();
            boolean hasLocal = (localUrl == null || localUrl.trim().isEmpty()) ? false : true;
            boolean isRebooted = isExpired(storedBoot, anchorTime);
            // A fetch is needed if there is no stored URL, if isExpired reports a change of boot,
            // or if the elapsed-time expiry has passed.
            if (!hasLocal || isRebooted || now >= expElapsed) {
                synchronized (successWaiters) {
                    List<ResourceCallback> waitQueue = successWaiters.get(encryptedKey);
                    // A fetch for this key is already running, so this request only waits for its
                    // result.
                    if (waitQueue != null) {
                        waitQueue.add(pending);
                        return;
                    }
                    List<ResourceCallback> newQueue = new ArrayList<>();
                    newQueue.add(pending);
                    successWaiters.put(encryptedKey, newQueue);
                }
                // Runs after the monitor is released, so the network request is not made while
                // holding the lock; attempt starts at 0.
                fetchFromServer(encryptedKey, new CallbackRef(this, encryptedKey), 0);
                return;
            }
            mainHandler.post(new CachedResultRunnable(pending, 8, localUrl));
            return;
        }
        mainHandler.post(new CallbackNotifier(callback, 9));
    }

    public final void fetchFromServer(String key, CallbackRef callbackRef, int attempt) {
        Request nativeRequest;
        try {
            // Key and token are added as URL-encoded query parameters.
            HttpUrl baseUrl = HttpUrl.parse(this.serverUrl);
            HttpUrl finalParsedUrl = baseUrl == null ? null : baseUrl.newBuilder().addQueryParameter("key", key).addQueryParameter("token", this.apiToken).build();
            // an unparsable URL gives null
            if (finalParsedUrl == null) {
                throw new IOException("bad server url");
            }
            Request.Builder builder = new Request.Builder();
            builder.url(finalParsedUrl);
            builder.method("GET", null);
            nativeRequest = builder.build();
        } catch (Exception e2) {
            // Any failure while building the request is posted as an ErrorResultRunnable with code
            // 0, and nothing is enqueued.
            mainHandler.post(new ErrorResultRunnable(callbackRef, e2, 0));
            return;
        }
        Call callExecutor = this.httpClient.newCall(nativeRequest);
        FetchCallback fetchCallback = new FetchCallback();
        fetchCallback.manager = this;
        fetchCallback.attempt = attempt;
        fetchCallback.key = key;
        fetchCallback.callbackRef = callbackRef;
        // OkHttp runs the call on its own dispatcher threads; FetchCallback gets the manager, key,
        // attempt and callback reference from these fields.
        callExecutor.enqueue(fetchCallback);
    }

    public final void evict(String key) {
        cacheFile(key).delete();
        // The etag_, lmod_, ver_ and verboot_ entries go with the file, and clearEntry then drops
        // the URL entries too.
        this.prefs.edit().remove("etag_".concat(key)).remove("lmod_".concat(key)).remove("ver_".concat(key)).remove("verboot_".concat(key)).apply();
        clearEntry(key);
    }

    public final boolean isExpired(int storedBootCount, long anchorTime) {
        // An anchor below 0 means none was stored (the default is -1), so the entry counts as
        // expired.
        if (anchorTime < 0) {
            return true;
        }
        // elapsedRealtime restarts at boot, so a value below the anchor shows the device has
        // restarted since the anchor was saved.
        if (SystemClock.elapsedRealtime() < anchorTime) {
            return true;
        }
        int currentBootCount = getBootCount();
        // An unknown boot count on either side (below 0) does not expire the entry. For example,
        // stored 5 and current 6 gives true, while 5 and 5 gives false.
        return (currentBootCount < 0 || storedBootCount < 0 || currentBootCount == storedBootCount) ? false : true;
    }

    /** A denied or expired temporary URL is dropped, so the next request resolves a new one. */
    public final void handleAccessDenied(String key) {
        clearEntry(key);
    }

    public final void clearEntry(String key) {
        this.prefs.edit().remove("url_".concat(key)).remove("exp_".concat(key)).remove("anc_".concat(key)).remove("boot_".concat(key)).apply();
    }

    public static void failWaiters(String key, String key2, Exception e) {
        List<ResourceCallback> waiters;
        synchronized (failureWaiters) {
            // The list is removed while holding the monitor and the callbacks are posted
            // afterwards. The next request for the key then starts fresh.
            waiters = failureWaiters.remove(key);
        }
        if (waiters != null) {
            for (ResourceCallback waiter : waiters) {
                mainHandler.post(new CallbackRunnable(key2, waiter, e, 1));
            }
        }
    }

    /**
     * Removes the list from successWaiters, so a later request for this key starts a new fetch;
     * each waiter gets code 1 in failWaiters and code 0 here.
     */
    public static void failIoWaiters(ResourceCacheManager manager, String key, String key2, IOException e) {
        List<ResourceCallback> waiters;
        synchronized (successWaiters) {
            waiters = successWaiters.remove(key);
        }
        if (waiters != null) {
            for (ResourceCallback waiter : waiters) {
                mainHandler.post(new CallbackRunnable(key2, waiter, e, 0));
            }
        }
    }

    public final boolean saveToDisk(String key, String body) {
        File tempFile = this.cacheDir;
        try {
            tempFile.mkdirs();
            File targetFile = cacheFile(key);
            // For example, a target of abc….json is first written as abc….json.tmp in the same
            // directory, so the rename replaces it in one step.
            File tmpFile = new File(tempFile, targetFile.getName() + ".tmp");
            try (FileOutputStream fos = new FileOutputStream(tmpFile)) {
                fos.write(body.getBytes(StandardCharsets.UTF_8));
                fos.flush();
            }
            if (tmpFile.renameTo(targetFile)) {
                return true;
            }
            // If the first rename fails, the existing target is deleted and the rename is tried
            // once more; any Throwable returns false.
            targetFile.delete();
            return tmpFile.renameTo(targetFile);
        } catch (Throwable th) {
            return false;
        }
    }

    public final int getBootCount() {
        try {
            // Reads the global boot_count setting, with -1 when it is missing or cannot be read.
            return Settings.Global.getInt(this.context.getContentResolver(), "boot_count", -1);
        } catch (Throwable th) {
            return -1;
        }
    }

    public final File cacheFile(String key) {
        // The name is the first 32 characters of the key's SHA-256 hex plus ".json", so arbitrary
        // keys map to valid file names.
        return new File(this.cacheDir, AppIntegrity.sha256Hex(key).substring(0, 32).concat(".json"));
    }
}

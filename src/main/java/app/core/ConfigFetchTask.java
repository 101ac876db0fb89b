/*
 * Fetches one keyed resource over HTTP in up to three attempts. When useCache is set, the request
 * can be conditional, using the stored ETag or Last-Modified validator. The outcome, either a
 * result string or an exception, goes to whoever waits on the key through
 * ResourceCacheManager.failWaiters. Per-key state sits in the cache's SharedPreferences under the
 * prefixes etag_, lmod_, ver_, verboot_ and sigver_. While a request runs, its Call is registered
 * in ResourceCacheManager.unused under the key and removed when that attempt ends.
 */
package app.core;

import android.content.SharedPreferences;
import android.os.SystemClock;

import java.io.IOException;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public final class ConfigFetchTask implements Runnable {
    /**
     * Counts total attempts, not retries after the first: the loop runs with i = 0, 1 and 2.
     */
    private static final int MAX_RETRIES = 3;
    /**
     * Attempt i waits BACKOFF_STEP_MS * i before it starts, so the delays are 0, 1200 and 2400 ms.
     */
    private static final long BACKOFF_STEP_MS = 1200;
    
    public final ResourceCacheManager cache;
    public final boolean useCache;
    public final String key;
    public final String url;
    public final String tag;
    public final boolean signed;
    
    public ConfigFetchTask(ResourceCacheManager cache, boolean useCache, String key, String url, String tag, boolean signed) {
        this.cache = cache;
        this.useCache = useCache;
        this.key = key;
        this.url = url;
        this.tag = tag;
        this.signed = signed;
    }
    
    @Override
    public void run() {
        ConcurrentHashMap<String, Call> unused = ResourceCacheManager.unused;
        SharedPreferences prefs = cache.prefs;
        String key2 = this.key;
        boolean validateOnly = this.useCache;
        Exception lastException = null;
        int i = 0;
        while (true) {
            if (i >= MAX_RETRIES) break;
            if (i > 0) {
                // linear backoff between attempts
                try {
                    Thread.sleep(BACKOFF_STEP_MS * i);
                } catch (InterruptedException interrupted) {
                    // Restores the interrupt flag, then fails the waiters with the
                    // InterruptedException and makes no further attempts.
                    Thread.currentThread().interrupt();
                    ResourceCacheManager.failWaiters(key2, null, interrupted);
                    return;
                }
            }
            Request.Builder rb = new Request.Builder();
            rb.url(url);
            rb.method("GET", null);
            if (validateOnly) {
                // The stored ETag is trimmed and a weak "W/" prefix is dropped, so a stored
                // W/"abc" is sent as "abc"; a blank value counts as absent.
                String etag = prefs.getString("etag_" + key2, null);
                
                String normalizedEtag = null;
                if (etag != null) {
                    String t = etag.trim();
                    if (!t.isEmpty()) {
                        if (t.startsWith("W/")) t = t.substring(2).trim();
                        normalizedEtag = t;
                    }
                }
                
                String lastModified = prefs.getString("lmod_" + key2, null);
                // A usable ETag wins; If-Modified-Since is sent only when there is none, never
                // both headers.
                if (normalizedEtag != null && !normalizedEtag.isEmpty()) {
                    rb.addHeader("If-None-Match", normalizedEtag);
                } else if (lastModified != null && !lastModified.isEmpty()) {
                    rb.addHeader("If-Modified-Since", lastModified);
                }
            }
            Request req = rb.build();
            Call call = cache.httpClient.newCall(req);
            // The finally block removes this entry only while it still maps to this call, so a
            // newer call stored under the same key stays in place.
            unused.put(key2, call);
            try (Response resp = call.execute()) {
                if (resp.code() == 304) {
                    if (validateOnly) {
                        // A 304 on a conditional request means the cached copy is current: its
                        // validation time and boot count are refreshed, and the tag is passed to
                        // waiters as the result instead of a body.
                        prefs.edit().putLong("ver_" + key2, SystemClock.elapsedRealtime())
                                .putInt("verboot_" + key2, cache.getBootCount()).apply();
                        ResourceCacheManager.failWaiters(key2, tag, null);
                        return;
                    }
                    
                    // no usable cache: drop the validators and retry without conditional headers
                    prefs.edit().remove("etag_" + key2).remove("lmod_" + key2).apply();
                    validateOnly = false;
                    // The catch below records this, so it counts as a failed attempt and the
                    // backoff runs before the next try.
                    throw new IOException("304 without valid cache");
                } else if (resp.code() != 404 && resp.code() != 410) {
                    if (resp.code() == 401 || resp.code() == 403) {
                        // Access denied ends the fetch at once, without further attempts.
                        cache.handleAccessDenied(key2);
                        ResourceCacheManager.failWaiters(key2, null, new IOException("Access denied or expired (" + resp.code() + ")"));
                        return;
                    } else if (resp.body() != null) {
                        String payload = resp.body().string();
                        String body;
                        long ts;
                        // A negative timestamp skips the replay check and is not stored. Example:
                        // with sigver 500 stored, ts 400 is rejected, but ts 500 passes because
                        // the check is strictly less-than.
                        try {
                            SignedPayload parsedSignedInfo = SignedPayload.parse(payload);
                            body = parsedSignedInfo.content;
                            ts = parsedSignedInfo.timestamp;
                            // reject signed responses older than the last accepted one
                            if (ts >= 0L) {
                                long lastTs = prefs.getLong("sigver_" + key2, 0L);
                                if (ts < lastTs) {
                                    throw new SecurityException("stale signed response (replay)");
                                }
                            }
                            ParsedBody val = BodyVerifier.parse(body);
                            // With signed set, the body must parse as a NodeList, otherwise as a
                            // PlainBody; a mismatch fails this attempt and it is retried.
                            if (signed ? !(val instanceof NodeList) : !(val instanceof PlainBody)) {
                                throw new IOException("unexpected JSON type");
                            }
                        } catch (SecurityException sec) {
                            throw new IOException("Rejected response (signature)", sec);
                        } catch (IOException io) {
                            throw io;
                        } catch (Exception e) {
                            throw new IOException("Invalid JSON body", e);
                        }
                        String etag = resp.header("ETag");
                        String lastModified = resp.header("Last-Modified");
                        if (ts >= 0L) {
                            // sigver is raised before saveToDisk, so an accepted timestamp sets
                            // the replay floor even if the disk write fails.
                            prefs.edit().putLong("sigver_" + key2, ts).apply();
                        }
                        // Validators and validation time are stored only when saveToDisk reports
                        // success.
                        if (cache.saveToDisk(key2, payload)) {
                            // A missing ETag header is stored as "", which the loading code above
                            // treats as no ETag, so Last-Modified is used instead.
                            prefs.edit().putString("etag_" + key2, normalizeEtagForCompare(etag))
                                    .putString("lmod_" + key2, lastModified != null ? lastModified : "")
                                    .putLong("ver_" + key2, SystemClock.elapsedRealtime())
                                    .putInt("verboot_" + key2, cache.getBootCount()).apply();
                        }
                        // Waiters receive the unwrapped content, while disk holds the full payload
                        // as received.
                        ResourceCacheManager.failWaiters(key2, body, null);
                        return;
                    } else {
                        throw new IOException("Unexpected server response: " + resp.code());
                    }
                } else {
                    cache.clearEntry(key2);
                    ResourceCacheManager.failWaiters(key2, null, new IOException("File removed from server (" + resp.code() + ")"));
                    return;
                }
            } catch (Exception e) {
                // Only the exception from the last attempt is reported after the loop.
                lastException = e;
            } finally {
                unused.remove(key2, call);
            }
            lastException.getMessage();
            i++;
        }
        // This fallback is used only if no exception was recorded.
        Exception toFail = (lastException == null) ? new IOException("Unknown error fetching key=" + key2) : lastException;
        ResourceCacheManager.failWaiters(key2, null, toFail);
    }
    
    /**
     * Trims the value and drops a weak "W/" prefix so it matches the form sent in If-None-Match;
     * null becomes "" while a blank string becomes null.
     */
    private static String normalizeEtagForCompare(String etag) {
        if (etag == null) return "";
        String t = etag.trim();
        if (t.isEmpty()) return null;
        if (t.startsWith("W/")) t = t.substring(2).trim();
        return t;
    }
}

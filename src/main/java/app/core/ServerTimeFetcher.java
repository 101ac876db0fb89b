/*
 * Requests a signed server-time JSON through a shared cache manager, then walks a node list and
 * tries each node's signature URL in turn. tryNextSignature moves on to the next index when a node
 * lacks "gs", cannot be read, or yields a request that cannot be built. When the index reaches
 * count, it posts a PostedTask to the main thread. Otherwise it sends the request asynchronously
 * with a SignatureCallback that carries the current position.
 */
package app.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import ir.lorrenia.service.Nativek;

import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import okhttp3.OkHttpClient;
import okhttp3.Request;

public final class ServerTimeFetcher {

    /**
     * Matches text that starts with four digits, a dash, two digits, a dash, two digits, "T" and
     * three colon-separated pairs of digits, followed by anything.
     */
    public static final Pattern TIMESTAMP_PATTERN = Pattern.compile("^\\d{4}-\\d{2}-\\d{2}T\\d{2}:\\d{2}:\\d{2}.*");

    /**
     * Built lazily once per process and shared by every instance. Being volatile, other threads
     * see the fully built holder.
     */
    public static volatile ResultHolder sharedRequestQueue;

    public final String timer;
    public final OkHttpClient httpClient;
    public final SecureStorage preferences;
    public final ResultHolder requestQueue;
    public final Handler mainHandler;

    public ServerTimeFetcher(Context ctx) {
        Context appCtx = ctx.getApplicationContext();

        timer = Nativek.TIMER();

        mainHandler = new Handler(Looper.getMainLooper());

        preferences = new SecureStorage(appCtx);

        // Double-checked locking, where the field is checked again under the class lock so that
        // two constructors racing cannot each create a holder.
        ResultHolder requestQueue = sharedRequestQueue;
        if (requestQueue == null) {
            synchronized (ServerTimeFetcher.class) {
                if (sharedRequestQueue == null) {
                    sharedRequestQueue = new ResultHolder(appCtx, 9);
                }
                requestQueue = sharedRequestQueue;
            }
        }
        this.requestQueue = requestQueue;

        // newBuilder keeps the factory client's other settings and only overrides the timeouts
        // below: 4 seconds to connect and to read, 8 seconds to write.
        OkHttpClient.Builder clientBuilder = ClientFactory2.getClient(appCtx).newBuilder();

        clientBuilder.connectTimeout(4L, TimeUnit.SECONDS);
        clientBuilder.readTimeout(4L, TimeUnit.SECONDS);
        clientBuilder.writeTimeout(8L, TimeUnit.SECONDS);

        httpClient = clientBuilder.build();
    }

    public final void fetchServerTime(ResultCallback2 listener) {
        ComponentHolder holder = new ComponentHolder(7, this, listener, false);
        // The shared holder's storage must be a ResourceCacheManager, or this cast throws.
        ResourceCacheManager cacheManager = (ResourceCacheManager) requestQueue.storage;
        ResultCallback callback = new ResultCallback(holder, 0);
        // The listener reaches the request wrapped in a ComponentHolder and two ResultCallback
        // layers, tagged 0 and then 2.
        cacheManager.request("psp/pspgames/signed/servertime.json", true, new ResultCallback(callback, 2));
    }

    /**
     * Recursion depth grows by one for each skipped node, up to count minus index.
     */
    public final void tryNextSignature(NodeList nodes, int index, int count, ResultCallback2 listener) {
        if (index >= count) {
            PostedTask task = new PostedTask(count, 5, listener);
            mainHandler.post(task);
            return;
        }

        String signatureUrl;
        try {
            PlainBody body = nodes.getChild(index).asBody();
            if (!body.fields.containsKey("gs")) {
                this.tryNextSignature(nodes, index + 1, count, listener);
                return;
            }

            signatureUrl = body.get("gs").asString();
        } catch (Exception e) {
            this.tryNextSignature(nodes, index + 1, count, listener);
            return;
        }

        Request request;
        try {
            Request.Builder req = new Request.Builder();
            req.url(signatureUrl);
            String apiKey = this.timer;
            // Every signature request carries the value read from Nativek.TIMER() as its x-api-key
            // header.
            req.addHeader("x-api-key", apiKey);
            request = req.build();
        } catch (Exception e) {
            this.tryNextSignature(nodes, index + 1, count, listener);
            return;
        }

        OkHttpClient hc = this.httpClient;
        hc.newCall(request).enqueue(
                new SignatureCallback(this, nodes, index, count, listener));
    }
}

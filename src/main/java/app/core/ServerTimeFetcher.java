package app.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import ir.lorrenia.service.Nativek;

import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

public final class ServerTimeFetcher {

    /**
     * Checks only the leading yyyy-MM-ddTHH:mm:ss shape, with anything allowed after it. The
     * digits are not range-checked, so month 13 still matches.
     */
    public static final Pattern TIMESTAMP_PATTERN = Pattern.compile("^\\d{4}-\\d{2}-\\d{2}T\\d{2}:\\d{2}:\\d{2}.*");

    /**
     * Shared by all instances. The field is volatile so the double-checked creation below
     * publishes a fully built queue to other threads.
     */
    public static volatile ResultHolder sharedRequestQueue;

    public final String timer;
    public final HttpClient httpClient;
    public final SecureStorage preferences;
    public final ResultHolder requestQueue;
    public final Handler mainHandler;

    public ServerTimeFetcher(Context ctx) {
        // Only the application context is kept, so this object holds no reference to an activity.
        Context appCtx = ctx.getApplicationContext();

        timer = Nativek.TIMER();

        mainHandler = new Handler(Looper.getMainLooper());

        preferences = new SecureStorage(appCtx);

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

        ClientBuilder clientBuilder = ClientFactory2.getClient(appCtx).getConfig();

        // Connect and read each time out after 4 seconds. Writes are allowed 8 seconds.
        clientBuilder.connectTimeout = TimeUtil.toTimeout(4L, TimeUnit.SECONDS);
        clientBuilder.readTimeout = TimeUtil.toTimeout(4L, TimeUnit.SECONDS);
        clientBuilder.writeTimeout = TimeUtil.toTimeout(8L, TimeUnit.SECONDS);

        httpClient = new HttpClient(clientBuilder);
    }

    public final void fetchServerTime(ErrorListener listener) {
        ComponentHolder holder = new ComponentHolder(7, this, listener, false);
        ResourceCacheManager cacheManager = (ResourceCacheManager) requestQueue.storage;
        ResultCallback callback = new ResultCallback(holder, 0);
        cacheManager.request("psp/pspgames/signed/servertime.json", true, new ResultCallback(callback, 2));
    }

    /**
     * Walks the nodes from index onward. A node with no "gs" field, or one whose field or request
     * cannot be built, is skipped by recursing with index + 1, so recursion can go as deep as
     * count. When index reaches count, a task carrying count is posted to the main thread.
     */
    public final void tryNextSignature(NodeList nodes, int index, int count, ErrorListener listener) {
        if (index >= count) {
            PostedTask task = new PostedTask(count, 5, listener);
            mainHandler.post(task);
            return;
        }

        String signatureUrl;
        try {
            PlainBody body = nodes.getChild(index).toPlainBody();
            if (!body.values.containsKey("gs")) {
                this.tryNextSignature(nodes, index + 1, count, listener);
                return;
            }

            signatureUrl = body.getField("gs").getValue();
        } catch (Exception e) {
            this.tryNextSignature(nodes, index + 1, count, listener);
            return;
        }

        HttpRequest request;
        try {
            RequestBuilder req = new RequestBuilder();
            req.url(signatureUrl);
            String apiKey = this.timer;
            HeadersBuilder headers = req.headers;
            // The header name and value are validated before adding. If the value is rejected, the
            // exception moves on to the next node.
            HeaderValidator.checkHeaderName("x-api-key");
            HeaderValidator.checkHeaderValue(apiKey, "x-api-key");
            headers.add("x-api-key", apiKey);
            request = req.build();
        } catch (Exception e) {
            this.tryNextSignature(nodes, index + 1, count, listener);
            return;
        }

        HttpClient hc = this.httpClient;
        // The call is asynchronous, so this method returns before any response arrives.
        new CancelableCall(hc, request).enqueue(
                new SignatureCallback(this, nodes, index, count, listener));
    }
}

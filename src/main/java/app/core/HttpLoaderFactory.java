/*
 * Plugs an OkHttp client into Glide. The factory gives Glide a Loader, the Loader accepts every
 * GlideUrl and pairs it with a Fetcher, and the Fetcher sends one asynchronous request per load.
 * The Fetcher keeps the callback, call, body and stream across loadData, the OkHttp callbacks,
 * cleanup and cancel, which can run on different threads. call and callback are volatile so that a
 * write on one thread is seen on another.
 */
package app.core;

import androidx.annotation.NonNull;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.HttpException;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.util.ContentLengthInputStream;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/** Lets Glide fetch image URLs with the app's shared OkHttp client. */
public final class HttpLoaderFactory implements ModelLoaderFactory<GlideUrl, InputStream> {
    public final OkHttpClient client;

    public HttpLoaderFactory(OkHttpClient client) {
        this.client = client;
    }

    @NonNull
    @Override
    public ModelLoader<GlideUrl, InputStream> build(@NonNull MultiModelLoaderFactory factory) {
        return new Loader(client);
    }

    /**
     * Releases nothing; the client given to the constructor is left as it is.
     */
    @Override
    public void teardown() {
    }

    public static final class Loader implements ModelLoader<GlideUrl, InputStream> {
        public final OkHttpClient client;

        public Loader(OkHttpClient client) {
            this.client = client;
        }

        @Override
        public LoadData<InputStream> buildLoadData(@NonNull GlideUrl url, int width, int height, @NonNull Options options) {
            return new LoadData<>(url, new Fetcher(client, url));
        }

        @Override
        public boolean handles(@NonNull GlideUrl url) {
            // Claims every URL, so Glide sends all GlideUrl loads of this registration here.
            return true;
        }
    }

    /** One image download: the body streams to Glide, which closes it through cleanup. */
    public static final class Fetcher implements DataFetcher<InputStream>, Callback {
        public final OkHttpClient client;
        public final GlideUrl url;
        public InputStream stream;
        public ResponseBody body;
        public volatile Call call;
        public volatile DataFetcher.DataCallback<? super InputStream> callback;

        public Fetcher(OkHttpClient client, GlideUrl url) {
            this.client = client;
            this.url = url;
        }

        @Override
        public void loadData(@NonNull Priority priority, @NonNull DataCallback<? super InputStream> callback) {
            // Copies Glide's headers onto the request so that per-URL headers reach the server.
            Request.Builder request = new Request.Builder().url(url.toStringUrl());
            for (Map.Entry<String, String> header : url.getHeaders().entrySet()) {
                request.addHeader(header.getKey(), header.getValue());
            }
            // Set before enqueue, since the answer can arrive on OkHttp's thread before loadData
            // returns.
            this.callback = callback;
            call = client.newCall(request.build());
            call.enqueue(this);
        }

        @Override
        public void onFailure(@NonNull Call call, @NonNull IOException e) {
            // Read once into a local so that a concurrent cleanup clearing the field cannot null
            // it between the check and the call.
            DataCallback<? super InputStream> target = callback;
            if (target != null) {
                target.onLoadFailed(e);
            }
        }

        @Override
        public void onResponse(@NonNull Call call, @NonNull Response response) {
            DataCallback<? super InputStream> target = callback;
            // Kept in the field so that cleanup can close it after Glide has read the stream.
            body = response.body();
            // A load already cleaned up by Glide takes no answer.
            if (target == null) {
                response.close();
            } else if (response.isSuccessful() && body != null) {
                // The wrapper checks reads against the body's declared length.
                stream = ContentLengthInputStream.obtain(body.byteStream(), body.contentLength());
                target.onDataReady(stream);
            } else {
                // A non-success status or a missing body fails the load with the HTTP message and
                // code.
                target.onLoadFailed(new HttpException(response.message(), response.code()));
            }
        }

        @Override
        public void cleanup() {
            // Closes the stream first, then the body. Clearing callback makes a late onResponse
            // close its response instead of delivering it.
            try {
                if (stream != null) {
                    stream.close();
                }
            } catch (IOException ignored) {
            }
            if (body != null) {
                body.close();
            }
            callback = null;
        }

        @Override
        public void cancel() {
            // Before loadData the call is null, so nothing is cancelled.
            Call running = call;
            if (running != null) {
                running.cancel();
            }
        }

        @NonNull
        @Override
        public Class<InputStream> getDataClass() {
            return InputStream.class;
        }

        @NonNull
        @Override
        public DataSource getDataSource() {
            // REMOTE tells Glide that the bytes came from the network.
            return DataSource.REMOTE;
        }
    }
}

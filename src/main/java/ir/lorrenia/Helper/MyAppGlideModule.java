package ir.lorrenia.Helper;

import app.core.StringUtil;
import app.core.ClientFactory2;
import app.core.HttpClient;
import app.core.HttpLoaderFactory;
import app.core.BodyVerifier;
import app.core.Logger3;
import app.core.ImageLoaderBuilder;
import app.core.ImageThreadFactory;
import app.core.ImageExecutor;
import app.core.ComponentRegistry;
import app.core.ThreadErrorPolicy;

import android.content.Context;
import android.text.TextUtils;

import com.bumptech.glide.QTGWymiD;

import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class MyAppGlideModule extends BodyVerifier {

    @Override
    public final void registerComponents(Context context, QTGWymiD glide,
                                   ComponentRegistry registry) {
        // Builds the client from the application context, never the caller's shorter-lived one.
        Context appContext = context.getApplicationContext();
        HttpClient client = ClientFactory2.getClient(appContext);
        registry.register(new HttpLoaderFactory(client));
    }

    @Override
    public final void applyOptions(Context context, ImageLoaderBuilder builder) {
        ThreadErrorPolicy errorPolicy = new ThreadErrorPolicy(1);
        // Set only when still 0, e.g. 8 cores give 4.
        if (ImageExecutor.threadCount == 0) {
            ImageExecutor.threadCount = Math.min(4, Runtime.getRuntime().availableProcessors());
        }
        if (!TextUtils.isEmpty("glide-source")) {
            // Queued loads run by priority, not arrival order.
            PriorityBlockingQueue<Runnable> queue = new PriorityBlockingQueue<>();
            ImageThreadFactory threadFactory = new ImageThreadFactory(errorPolicy, "glide-source", false);
            TimeUnit unit = TimeUnit.MILLISECONDS;
            // Fixed pool of 6 threads; a keep-alive of 0 does not end core threads.
            ThreadPoolExecutor executor = new ThreadPoolExecutor(6, 6, 0L, unit, queue, threadFactory);
            builder.sourceExecutor = new ImageExecutor(executor);
            return;
        }
        Logger3.fail(StringUtil.concat("Name must be non-null and non-empty, but given: ", "glide-source"));
    }
}

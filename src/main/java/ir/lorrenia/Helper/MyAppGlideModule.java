/*
 * Routes Glide's URL loads through an OkHttp client and sizes Glide's source thread pool.
 * registerComponents replaces the GlideUrl-to-InputStream loader with an HttpLoaderFactory built
 * on the client from ClientFactory2. applyOptions changes only the source executor.
 */
package ir.lorrenia.Helper;

import app.core.ClientFactory2;
import app.core.HttpLoaderFactory;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.load.engine.executor.GlideExecutor;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.module.AppGlideModule;

import java.io.InputStream;

import okhttp3.OkHttpClient;

@GlideModule
public class MyAppGlideModule extends AppGlideModule {

    @Override
    public final void registerComponents(Context context, Glide glide,
                                   Registry registry) {
        // The application context keeps the long-lived Glide registry from holding an activity.
        Context appContext = context.getApplicationContext();
        OkHttpClient client = ClientFactory2.getClient(appContext);
        registry.replace(GlideUrl.class, InputStream.class, new HttpLoaderFactory(client));
    }

    @Override
    public final void applyOptions(Context context, GlideBuilder builder) {
        // Queued loads run by priority, not arrival order, on a fixed pool of 6 "glide-source"
        // threads that log uncaught errors.
        builder.setSourceExecutor(GlideExecutor.newSourceBuilder()
                .setThreadCount(6)
                .setName("glide-source")
                .setUncaughtThrowableStrategy(GlideExecutor.UncaughtThrowableStrategy.LOG)
                .build());
    }
}

/*
 * BACKGROUND uses a cached pool; MAIN_THREAD posts to main looper.
 */
package app.core;

import android.os.Handler;
import android.os.Looper;

import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/** Stand-in for the ads SDK's shared executors (not rebuilt). */
public final class ExecutorPool {
    public static final ListeningExecutorService BACKGROUND = MoreExecutors.listeningDecorator(Executors.newCachedThreadPool());
    public static final Executor MAIN_THREAD = new Handler(Looper.getMainLooper())::post;
    public static final Executor DIRECT = MoreExecutors.directExecutor();
}

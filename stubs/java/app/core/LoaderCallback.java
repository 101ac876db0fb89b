package app.core;

import java.util.concurrent.ThreadPoolExecutor;

/**
 * Stand-in for emoji2's MetadataRepoLoaderCallback. The wrapping form passes the result on to the
 * wrapped callback and then shuts the loading executor down.
 */
public class LoaderCallback {
    public final LoaderCallback delegate;
    public final ThreadPoolExecutor executor;

    public LoaderCallback(LoaderCallback delegate, ThreadPoolExecutor executor) {
        this.delegate = delegate;
        this.executor = executor;
    }

    public void onLoaded(Object metadataRepo) {
        try {
            delegate.onLoaded(metadataRepo);
        } finally {
            executor.shutdown();
        }
    }

    public void onFailed(Throwable throwable) {
        try {
            delegate.onFailed(throwable);
        } finally {
            executor.shutdown();
        }
    }
}

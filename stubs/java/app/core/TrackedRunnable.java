package app.core;

// Stand-in for the Google Mobile Ads SDK's runnable tracking a scoped future (not served): kind 19
// logs the future's name when it fails.
public final class TrackedRunnable implements Runnable {
    public final ScopedFuture future;
    public final int kind;

    public TrackedRunnable(ScopedFuture future, int kind) {
        this.future = future;
        this.kind = kind;
    }

    @Override
    public void run() {
        future.addListener(() -> {
            if (!future.isCancelled()) {
                try {
                    future.get();
                } catch (Exception e) {
                    android.util.Log.w("Ads", "task " + future.name + " failed", e);
                } 
            }
        }, Runnable::run);
    }
}

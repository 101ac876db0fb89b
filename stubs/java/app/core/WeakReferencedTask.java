package app.core;

import android.os.Handler;

import java.lang.ref.WeakReference;

// Stand-in for the Google Mobile Ads SDK's weakly held subscription task (not served; not
// rebuilt).
public class WeakReferencedTask implements Runnable {
    public final WeakReference task;
    public final SubscriptionHost host;
    public final Handler scheduler;

    public WeakReferencedTask(SubscriptionTask task, SubscriptionHost host, Handler scheduler) {
        this.task = new WeakReference(task);
        this.host = host;
        this.scheduler = scheduler;
    }

    @Override
    public void run() {
        throw UnbuiltFactory.unbuilt(this);
    }
}

package app.core;

import java.util.ArrayDeque;

// Stand-in for the Google Mobile Ads SDK's queue of ad load tasks (not served; the loads are not rebuilt).
public class TaskQueue2 {
    public final ArrayDeque queue = new ArrayDeque();
    public int maxSize = 10;

    public synchronized void evictOld() {
        while (queue.size() >= maxSize) {
            queue.removeFirst();
        }
    }

    public com.google.common.util.concurrent.FluentFuture submit(AdLoadParcel params, int callingUid) {
        throw UnbuiltFactory.unbuilt(this);
    }
}

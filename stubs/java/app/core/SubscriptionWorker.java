package app.core;

import android.content.Context;

import com.google.firebase.messaging.FirebaseMessaging;

import java.util.concurrent.ScheduledExecutorService;

// Stand-in for Firebase Messaging's TopicsSubscriber (package-private): holds what it subscribes
// topics with.
public final class SubscriptionWorker {
    public final FirebaseMessaging messaging;
    public final DeviceMetadata metadata;
    public final SubscriptionStore store;
    public final AdHelper rpc;
    public final Context context;
    public final ScheduledExecutorService executor;

    /**
     * Only stores its six inputs; unlike Firebase Messaging's TopicsSubscriber, it never schedules
     * or runs topic operations.
     */
    public SubscriptionWorker(FirebaseMessaging messaging, DeviceMetadata metadata, SubscriptionStore store, AdHelper rpc, Context context, ScheduledExecutorService executor) {
        this.messaging = messaging;
        this.metadata = metadata;
        this.store = store;
        this.rpc = rpc;
        this.context = context;
        this.executor = executor;
    }
}

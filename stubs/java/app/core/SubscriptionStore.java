package app.core;

import android.content.SharedPreferences;

import java.lang.ref.WeakReference;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.concurrent.Executor;

// Stand-in for Firebase Messaging's TopicsStore (package-private): one shared instance, kept by a
// weak reference, that loads the pending topic operations from its preferences.
public final class SubscriptionStore {
    public static WeakReference instanceRef;
    public final SharedPreferences sharedPreferences;
    public final Executor executor;
    public ArrayDeque<String> pendingOperations;

    public SubscriptionStore(SharedPreferences sharedPreferences, Executor executor) {
        this.sharedPreferences = sharedPreferences;
        this.executor = executor;
    }

    public synchronized void initialize() {
        pendingOperations = new ArrayDeque<>();
        String stored = sharedPreferences.getString("topic_operation_queue", "");
        if (!stored.isEmpty()) {
            pendingOperations.addAll(Arrays.asList(stored.split(",")));
        }
    }
}

/*
 * Builds a SubscriptionWorker from the captured Firebase Messaging objects after obtaining a
 * shared SubscriptionStore. The store is cached through a weak reference under the class lock, so
 * calls reuse one instance while it is reachable. Once it has been collected, a new store is
 * created from the "com.google.android.gms.appid" preferences, initialized and cached again.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.firebase.messaging.FirebaseMessaging;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledThreadPoolExecutor;

public final class RegistrationTokenCallable implements Callable {
	public final Context appContext;
	public final ScheduledThreadPoolExecutor executor;
	public final FirebaseMessaging messaging;
	public final DeviceMetadata store;
	public final AdHelper tokenCallback;

	@Override
	public final Object call() {
		Context context = this.appContext;
		ScheduledThreadPoolExecutor scheduledThreadPoolExecutor = this.executor;
		FirebaseMessaging firebaseMessaging = this.messaging;
		DeviceMetadata metadata = this.store;
		AdHelper adHelper = this.tokenCallback;
		SubscriptionStore subscriptionStore;
		// The class lock serializes the check and the replacement of instanceRef, so two calls
		// cannot each create a store.
		synchronized (SubscriptionStore.class) {
			Reference reference = SubscriptionStore.instanceRef;
			if (reference != null) {
				subscriptionStore = (SubscriptionStore) reference.get();
			} else {
				subscriptionStore = null;
			}
			if (subscriptionStore == null) {
				SharedPreferences sharedPreferences = context.getSharedPreferences("com.google.android.gms.appid", 0);
				SubscriptionStore created = new SubscriptionStore(sharedPreferences, scheduledThreadPoolExecutor);
				// initialize runs before the reference is published.
				created.initialize();
				SubscriptionStore.instanceRef = new WeakReference(created);
				subscriptionStore = created;
			}
		}
		return new SubscriptionWorker(firebaseMessaging, metadata, subscriptionStore, adHelper, context, this.executor);
	}

	public RegistrationTokenCallable(Context context, ScheduledThreadPoolExecutor scheduledThreadPoolExecutor, FirebaseMessaging firebaseMessaging, DeviceMetadata metadata, AdHelper adHelper) {
		this.appContext = context;
		this.executor = scheduledThreadPoolExecutor;
		this.messaging = firebaseMessaging;
		this.store = metadata;
		this.tokenCallback = adHelper;
	}
}

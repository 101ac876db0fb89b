// Stands in for the Adivery ads SDK's entry point (com.adivery.sdk.Adivery, not served). No ad network
// is reached. A prepared rewarded placement holds a plain placeholder; showAd shows it in a dialog on
// the current activity and reports to the global listeners as the SDK's contract says: shown, then
// closed, rewarded only when the placeholder stayed on screen for REWARD_AFTER_MS.
package com.adivery.sdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public final class Adivery {
    public static final long REWARD_AFTER_MS = 5000L;
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    private static final Set<String> prepared = new HashSet<>();
    private static final List<AdiveryListener> listeners = new CopyOnWriteArrayList<>();
    private static String appId;
    private static WeakReference<Activity> current = new WeakReference<>(null);
    private static boolean tracking;

    private Adivery() {
    }

    public static void configure(Application application, String adiveryAppId) {
        appId = adiveryAppId;
        if (!tracking) {
            tracking = true;
            application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
                @Override
                public void onActivityCreated(Activity activity, Bundle state) {
                    current = new WeakReference<>(activity);
                }

                @Override
                public void onActivityStarted(Activity activity) {
                }

                @Override
                public void onActivityResumed(Activity activity) {
                    current = new WeakReference<>(activity);
                }

                @Override
                public void onActivityPaused(Activity activity) {
                }

                @Override
                public void onActivityStopped(Activity activity) {
                }

                @Override
                public void onActivitySaveInstanceState(Activity activity, Bundle state) {
                }

                @Override
                public void onActivityDestroyed(Activity activity) {
                    if (current.get() == activity) {
                        current = new WeakReference<>(null);
                    }
                }
            });
        }
    }

    static boolean isConfigured() {
        return appId != null && !appId.isEmpty();
    }

    /**
     * Loading is only simulated: the placement is marked prepared without any ad request, and the
     * loaded callback is posted to the main thread at once, whereas the SDK reports it only after
     * its ad request completes.
     */
    public static void prepareRewardedAd(android.content.Context context, String placementId) {
        if (context instanceof Activity) {
            current = new WeakReference<>((Activity) context);
        }
        if (!isConfigured() || placementId == null || placementId.isEmpty()) {
            mainHandler.post(() -> {
                for (AdiveryListener listener : listeners) {
                    listener.onError(placementId, "Adivery is not configured or the placement id is empty");
                }
            });
            return;
        }
        synchronized (prepared) {
            prepared.add(placementId);
        }
        mainHandler.post(() -> {
            for (AdiveryListener listener : listeners) {
                listener.onRewardedAdLoaded(placementId);
            }
        });
    }

    public static boolean isLoaded(String placementId) {
        synchronized (prepared) {
            return prepared.contains(placementId);
        }
    }

    public static void showAd(String placementId) {
        Activity activity = current.get();
        if (!isLoaded(placementId) || activity == null || activity.isFinishing()) {
            for (AdiveryListener listener : listeners) {
                listener.onError(placementId, "No ad is loaded for this placement");
            }
            return;
        }
        long shownAt = SystemClock.elapsedRealtime();
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setMessage("Ad placeholder (" + placementId + ")")
                .setPositiveButton(android.R.string.ok, null)
                .create();
        dialog.setOnDismissListener(d -> {
            boolean rewarded = SystemClock.elapsedRealtime() - shownAt >= REWARD_AFTER_MS;
            for (AdiveryListener listener : listeners) {
                listener.onRewardedAdClosed(placementId, rewarded);
            }
        });
        dialog.show();
        for (AdiveryListener listener : listeners) {
            listener.onRewardedAdShown(placementId);
        }
    }

    public static void addGlobalListener(AdiveryListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public static void removeGlobalListener(AdiveryListener listener) {
        listeners.remove(listener);
    }
}

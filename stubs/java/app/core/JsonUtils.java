package app.core;

import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;
import android.util.Log;

/**
 * Stand-in for the libraries' outlined helpers that the copied code calls under this name:
 * ExoPlayer's warnings (PES reader, audio focus) and its error log, and FCM's hand-over of a
 * broadcast to the messaging service under a wake lock held until the delivery completes.
 */
public final class JsonUtils {
    private static PowerManager.WakeLock wakeLock;

    public static void reportError() {
        Log.w("PesReader", "Unexpected PES packet state");
    }

    public static void unreachable() {
        Log.w("AudioFocusManager", "Unknown focus change type");
    }

    public static void logError(String message, Throwable t) {
        Log.e("ExoPlayerImpl", message, t);
    }

    public static void forwardIntent(Context context, ServiceDispatcher dispatcher, Intent intent) {
        synchronized (JsonUtils.class) {
            if (wakeLock == null) {
                PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
                wakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "wake:com.google.firebase.iid.WakeLockHolder");
                wakeLock.setReferenceCounted(true);
            }
            wakeLock.acquire(60000L);
            dispatcher.dispatch(intent).addOnCompleteListener(Runnable::run, task -> release());
        }
    }

    private static void release() {
        synchronized (JsonUtils.class) {
            if (wakeLock.isHeld()) {
                wakeLock.release();
            }
        }
    }
}

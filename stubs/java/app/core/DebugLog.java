package app.core;

import android.util.Log;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

/** Stand-in for GMA's ads logger. */
public final class DebugLog {
    public static final String TAG = "Ads";

    public static void info(String msg) {
        Log.i(TAG, msg);
    }

    public static void logInfo(String msg) {
        Log.i(TAG, msg);
    }

    public static void warn(String msg) {
        Log.w(TAG, msg);
    }

    public static void error(String msg) {
        Log.e(TAG, msg);
    }

    public static void error(Throwable t, String msg) {
        Log.e(TAG, msg, t);
    }

    public static void logWarning(String msg) {
        Log.w(TAG, msg);
    }

    public static void logError(String msg) {
        Log.e(TAG, msg);
    }

    public static void logError() {

        Log.e(TAG, "Remote call failed.");
    }

    public static void logRemoteError() {
        Log.e(TAG, "#007 Could not call remote method.");
    }

    public static void logUnexpected() {
        Log.e(TAG, "Unexpected error.");
    }

    public static void log(int priority) {
        Log.println(priority, TAG, "Adapter call failed.");
    }

    public static void reportStatus(int code) {
        Log.w(TAG, "Status " + code);
    }

    public static Object getUninterruptibly(Future future) throws ExecutionException {
        boolean interrupted = false;
        try {
            while (true) {
                try {
                    return future.get();
                } catch (InterruptedException e) {
                    interrupted = true;
                }
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }
}

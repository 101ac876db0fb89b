package app.core;

import android.content.Context;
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

    public static void warn(Throwable t, String msg) {
        Log.w(TAG, msg, t);
    }

    public static void onRemoteError() {
        logRemoteError();
    }

    /** Guava's check that a size is not negative. */
    public static void checkNonNegative(String name, int value) {
        // Guava's checkNonnegative returns the value it checks; this stub returns nothing.
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
    }

    /** The ads logger's setup with the app's context (not rebuilt). */
    public static void init(Context context) {
        throw UnbuiltFactory.unbuilt(DebugLog.class);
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

    public static void logFailure() {
        Log.e(TAG, "Remote call failed.");
    }

    public static void reportIoError() {
        Log.e(TAG, "Error while writing hash to byteStream");
    }

    /** The words of a line for the ads SDK's content hashing (that hashing is not rebuilt). */
    public static String[] splitWords(String line, boolean keepPunctuation) {
        throw UnbuiltFactory.unbuilt(DebugLog.class);
    }

    public static int wordHash(String word) {
        throw UnbuiltFactory.unbuilt(DebugLog.class);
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

package app.core;

import android.os.Handler;
import android.os.Looper;
import java.util.LinkedHashMap;
import java.util.concurrent.Executor;

/**
 * Stand-in for outlined library constants: Glide's direct and main-thread executors, and dagger's
 * sized map.
 */
public final class EventType {
    public static final Executor DIRECT = Runnable::run;
    public static final Executor CALLBACK = new Handler(Looper.getMainLooper())::post;

    public static LinkedHashMap newMap(int expectedSize) {
        return new LinkedHashMap(expectedSize < 3 ? expectedSize + 1 : (expectedSize / 3) * 4);
    }

    public static LinkedHashMap createMap(int expectedSize) {
        return newMap(expectedSize);
    }
}

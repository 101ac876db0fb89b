package app.core;

import android.os.HandlerThread;
import android.os.Looper;
import com.google.android.gms.ads.internal.util.UWjVrxvBq;
import java.util.ArrayList;
import java.util.List;

// Stand-in for the Google Mobile Ads SDK's service locator (not served): its utilities, a monitor of
// app foreground listeners and a source of a background looper.
public final class AdServices {
    public static final AdServices INSTANCE = new AdServices();
    public final UWjVrxvBq utils = new UWjVrxvBq();
    public final LifecycleMonitor lifecycleMonitor = new LifecycleMonitor();
    public final LooperSource looperSource = new LooperSource();

    /** Keeps the listeners told when the app comes to the foreground. */
    public static final class LifecycleMonitor {
        public final List listeners = new ArrayList();

        public synchronized void register(Object listener) {
            listeners.add(listener);
        }
    }

    /** Hands out the looper of one shared background thread. */
    public static final class LooperSource {
        private HandlerThread thread;

        public synchronized Looper obtainLooper() {
            if (thread == null) {
                thread = new HandlerThread("LooperProvider");
                thread.start();
            }
            return thread.getLooper();
        }
    }
}

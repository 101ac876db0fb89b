package app.core;

import android.os.Handler;
import android.os.Looper;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

/** Stand-in for androidx's ActivityRecreator: the hidden members it looks up once. */
public final class ActivityRecreator {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static final Field mainThreadField = field(android.app.Activity.class, "mMainThread");
    public static final Field tokenField = field(android.app.Activity.class, "mToken");
    /**
     * These three are always null here; androidx looks them up on ActivityThread by reflection.
     */
    public static final Method performStopMethod = null;
    public static final Method performStopLegacyMethod = null;
    public static final Method requestRelaunchMethod = null;

    private static Field field(Class cls, String name) {
        try {
            Field f = cls.getDeclaredField(name);
            f.setAccessible(true);
            return f;
        } catch (Throwable t) {
            return null;
        }
    }
}

/*
 * Binder base that also implements NotificationSideChannel, with zero default flags.
 */
package app.core;

import android.os.Binder;

public abstract class BinderBase extends Binder implements NotificationSideChannel {
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
    }
}

/*
 * Static forwards to two notification builder setters, each returning the builder so calls can
 * keep chaining.
 */
package app.core;

import android.app.Notification;

public abstract class NotificationActionCompat {
    public static Notification.Builder setForegroundBehavior(final Notification.Builder builder, final int n) {
        return builder.setForegroundServiceBehavior(n);
    }

    public static Notification.Action.Builder setAuthRequired(final Notification.Action.Builder builder, final boolean b) {
        return builder.setAuthenticationRequired(b);
    }
}

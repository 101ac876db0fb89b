/*
 * Channel helper that creates and registers a notification channel, reports whether that channel
 * is turned off, and reports a mobile data state of 2 or 1. Creating, configuring and finding the
 * channel all go through ChannelApi. The network permission is checked through a static helper
 * method.
 */
package app.core;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.telephony.TelephonyManager;

public class NotificationChannelHelper extends BaseChannelHelper {
    
    @Override
    public final void ensureChannel(Context context) {
        // The channel is configured fully before it is registered with NotificationManager.
        NotificationChannel notificationChannel = ChannelApi.createChannel();
        ChannelApi.configureChannel(notificationChannel);
        ((NotificationManager) context.getSystemService(NotificationManager.class)).createNotificationChannel(notificationChannel);
    }
    
    
    @Override
    public final int getDataConnectionState(Context context, TelephonyManager telephonyManager) {
        com.google.android.gms.ads.internal.util.UWjVrxvBq formatHex = AppComponents.INSTANCE.helper;
        // The permission check comes first, so isDataEnabled is queried only when it passes. Both
        // conditions give 2; every other case gives 1.
        if (com.google.android.gms.ads.internal.util.UWjVrxvBq.IAL(context, "android.permission.ACCESS_NETWORK_STATE")
                && telephonyManager.isDataEnabled()) {
            return 2;
        }
        return 1;
    }
    
    @Override
    public final boolean isChannelMuted(Context context) {
        // If no channel is found, z stays false, so a missing channel counts as not muted.
        NotificationChannel notificationChannel = ChannelApi.findChannel(context.getSystemService(NotificationManager.class));
        boolean z = false;
        if (notificationChannel != null) {
            // importance 0 means the channel is turned off
            int importance = notificationChannel.getImportance();
            int optimize = 0;
            if (importance == optimize) {
                z = true;
            }
        }
        return z;
    }

    public NotificationChannelHelper(int value) {
        super(value);
    }
}

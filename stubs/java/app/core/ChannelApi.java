package app.core;

import android.app.NotificationChannel;
import android.app.NotificationManager;

/** Stand-in for the ads SDK's outlined calls on its notification channel (not rebuilt). */
public final class ChannelApi {
    private ChannelApi() {}

    public static NotificationChannel createChannel() {
        throw UnbuiltFactory.unbuilt(ChannelApi.class);
    }

    public static void configureChannel(NotificationChannel channel) {
        throw UnbuiltFactory.unbuilt(ChannelApi.class);
    }

    public static NotificationChannel findChannel(NotificationManager manager) {
        throw UnbuiltFactory.unbuilt(ChannelApi.class);
    }
}

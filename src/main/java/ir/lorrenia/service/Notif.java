/*
 * Turns incoming Firebase push messages into posted Android notifications. onMessageReceived makes
 * sure the channels exist, then parseRemoteMessage builds a NotificationPayload from the data map,
 * the notification block and fixed defaults. resolveChannelId and the priority switch pick the
 * channel and priority, and createDeepLinkIntent or createSplashIntent supply the tap and button
 * targets. An optional image is fetched inline by downloadBitmap, and the notification is posted
 * under the id from notificationIdFor. Any exception in that path drops the message silently, and
 * nothing is posted without the runtime permission on API 33 and up.
 */
package ir.lorrenia.service;

import app.core.NotificationChannels;
import app.core.NotificationPayload;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import ir.lorrenia.Activity.Splashactivity;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.Objects;

import org.garranix.garranix.R;

public class Notif extends FirebaseMessagingService {

    private static final String TYPE_IMPORTANT = "important";
    private static final String TYPE_PROMO = "promo";
    private static final String TYPE_VIP = "vip";

    /**
     * Trims first, then accepts "true" or "yes" in any case, or exactly "1"; null and every other
     * value, such as "on" or "2", give false, so " YES " is true and "0" is false.
     */
    public static boolean isTruthy(String value) {
        if (value == null) return false;
        String v = value.trim();
        return "true".equalsIgnoreCase(v)
                || "1".equals(v)
                || "yes".equalsIgnoreCase(v);
    }

    @Override
    public final void onMessageReceived(RemoteMessage remoteMessage) {
        String messageId = null;

        try {
            String from = remoteMessage.getFrom();
            // Read from google.message_id, else message_id.
            messageId = remoteMessage.getMessageId();
            String rawData = Objects.toString(remoteMessage.getData());

            // Also runs in onCreate; repeating it here makes sure the channel named in the builder
            // is registered before posting, and re-creating an existing channel id is allowed by
            // the platform.
            createNotificationChannels();

            NotificationPayload payload = parseRemoteMessage(remoteMessage);
            String channelId = resolveChannelId(payload);
            // For example "HIGH" is lower-cased and maps to PRIORITY_HIGH, while "urgent" goes to
            // the default branch. On Android O and later the channel's importance governs, so this
            // value mainly matters on older releases.
            int priority = NotificationCompat.PRIORITY_DEFAULT;
            if (!TextUtils.isEmpty(payload.priority)) {
                switch (payload.priority.toLowerCase()) {
                    case "high":
                        priority = NotificationCompat.PRIORITY_HIGH;
                        break;
                    case "max":
                        priority = NotificationCompat.PRIORITY_MAX;
                        break;
                    case "low":
                        priority = NotificationCompat.PRIORITY_LOW;
                        break;
                    case "min":
                        priority = NotificationCompat.PRIORITY_MIN;
                        break;
                    case "default":
                    case "normal":
                        priority = NotificationCompat.PRIORITY_DEFAULT;
                        break;
                    default:
                        // Unknown values fall back to the channel's priority
                        if ("channel_important".equals(channelId)) {
                            priority = NotificationCompat.PRIORITY_HIGH;
                        } else if ("channel_promo".equals(channelId)) {
                            priority = NotificationCompat.PRIORITY_LOW;
                        }
                        break;
                }
            } else {
                // With no priority value the same channel rule applies, and channel_normal keeps
                // PRIORITY_DEFAULT.
                if ("channel_important".equals(channelId)) {
                    priority = NotificationCompat.PRIORITY_HIGH;
                } else if ("channel_promo".equals(channelId)) {
                    priority = NotificationCompat.PRIORITY_LOW;
                }
            }



            // The tap target uses the same actionUrl as the first button; when the URL is empty or
            // no activity can handle it, the splash screen opens instead.
            Intent contentIntent = createDeepLinkIntent(payload.actionUrl, payload.clickAction, "content");
            if (contentIntent == null) {
                contentIntent = createSplashIntent("content");
            }
            // Each request code mixes a seed with the current time, so notifications from separate
            // messages almost always get distinct PendingIntents and FLAG_UPDATE_CURRENT does not
            // overwrite an older notification's extras. FLAG_IMMUTABLE is required when targeting
            // API 31 and up.
            PendingIntent contentPendingIntent = PendingIntent.getActivity(this, uniqueNotificationId("content"), contentIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);

            PendingIntent actionPendingIntent = null;
            // The parser sets hasAction to match whether actionUrl is non-empty, so in practice
            // this test depends on the URL alone.
            if (payload.hasAction && !TextUtils.isEmpty(payload.actionUrl)) {
                Intent actionIntent = createDeepLinkIntent(payload.actionUrl, payload.clickAction, "action1");
                if (actionIntent == null) {
                    actionIntent = createSplashIntent("action1");
                }
                actionPendingIntent = PendingIntent.getActivity(this, uniqueNotificationId("action1"), actionIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
            }

            PendingIntent secondActionPendingIntent = null;
            // A second button needs both its text and its URL; either one alone is ignored.
            if (!TextUtils.isEmpty(payload.secondActionText) && !TextUtils.isEmpty(payload.secondActionUrl)) {
                Intent secondIntent = createDeepLinkIntent(payload.secondActionUrl, payload.clickAction, "action2");
                if (secondIntent == null) {
                    secondIntent = createSplashIntent("action2");
                }
                secondActionPendingIntent = PendingIntent.getActivity(this, uniqueNotificationId("action2"), secondIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
            }

            NotificationCompat.Builder builder = new NotificationCompat.Builder(this, channelId);
            builder.setSmallIcon(R.drawable.ic_notif);
            builder.setContentTitle(payload.title);
            builder.setContentText(payload.body);
            builder.setAutoCancel(true);
            builder.setPriority(priority);

            // Any value other than "private" or "secret", such as "hidden", shows the full
            // notification on the lock screen.
            if (!TextUtils.isEmpty(payload.visibility)) {
                switch (payload.visibility.toLowerCase()) {
                    case "private":
                        builder.setVisibility(NotificationCompat.VISIBILITY_PRIVATE);
                        break;
                    case "secret":
                        builder.setVisibility(NotificationCompat.VISIBILITY_SECRET);
                        break;
                    case "public":
                    default:
                        builder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC);
                        break;
                }
            } else {
                builder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC);
            }

            // An explicit notif_category wins. Otherwise only type "promo" gets CATEGORY_PROMO, so
            // type "ads" still goes to the promo channel but is tagged CATEGORY_MESSAGE.
            if (!TextUtils.isEmpty(payload.notifCategory)) {
                builder.setCategory(payload.notifCategory);
            } else if (TYPE_PROMO.equalsIgnoreCase(payload.type)) {
                builder.setCategory(NotificationCompat.CATEGORY_PROMO);
            } else {
                builder.setCategory(NotificationCompat.CATEGORY_MESSAGE);
            }

            // These flags come from isTruthy and are false when their keys are absent.
            builder.setOnlyAlertOnce(payload.onlyAlertOnce);
            builder.setLocalOnly(payload.localOnly);
            builder.setOngoing(payload.ongoing);
            builder.setSilent(payload.silent);

            if (contentPendingIntent != null) builder.setContentIntent(contentPendingIntent);

            // The big text style is the default expanded view; a downloaded image replaces it
            // below.
            NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
            bigTextStyle.bigText(payload.bigText);
            builder.setStyle(bigTextStyle);

            // -1 marks a missing or unparsable badge_count, while 0 is passed through.
            if (payload.badgeCount >= 0) {
                builder.setNumber(payload.badgeCount);
            }

            // Color.parseColor throws on strings such as "red1" or "#12"; the catch then skips
            // both the color and colorized, so colorized only takes effect with a valid color.
            if (!TextUtils.isEmpty(payload.color)) {
                try {
                    builder.setColor(Color.parseColor(payload.color));
                    builder.setColorized(payload.colorized);
                } catch (Exception ignored) {
                }
            }

            if (payload.hasAction && actionPendingIntent != null) {
                // Icon 0 adds a text-only button.
                builder.addAction(0, payload.actionText, actionPendingIntent);
            }

            if (!TextUtils.isEmpty(payload.secondActionText) && secondActionPendingIntent != null) {
                builder.addAction(0, payload.secondActionText, secondActionPendingIntent);
            }

            // The download blocks this method for up to the connection timeouts; if it fails, the
            // big text style stays.
            if (!TextUtils.isEmpty(payload.imageUrl)) {
                Bitmap picture = downloadBitmap(payload.imageUrl);
                if (picture != null) {
                    NotificationCompat.BigPictureStyle pictureStyle = new NotificationCompat.BigPictureStyle();
                    pictureStyle.bigPicture(picture);
                    // Clearing the large icon keeps the expanded view free of a thumbnail.
                    pictureStyle.bigLargeIcon((Bitmap) null);
                    pictureStyle.setBigContentTitle(payload.title);
                    pictureStyle.setSummaryText(payload.body);
                    builder.setStyle(pictureStyle);
                }
            }

            NotificationManagerCompat manager = NotificationManagerCompat.from(this);
            // A result other than 0, which is PERMISSION_GRANTED, means the user has not allowed
            // notifications, so all the work above is discarded without an error.
            if (Build.VERSION.SDK_INT >= 33 && ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != 0) {
                return;
            }
            int notificationId = notificationIdFor(payload);
            Notification notification = builder.build();

            // The system keys a notification by tag plus id, so a later message with the same pair
            // replaces this one instead of adding another.
            if (!TextUtils.isEmpty(payload.tag)) {
                manager.notify(payload.tag, notificationId, notification);
            } else {
                manager.notify(null, notificationId, notification);
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public final void onDeletedMessages() {
        try {
            // Runs when pending messages were dropped before delivery. It removes the
            // last_sent_token2 entry from the private fcm_prefs2 file, so any code that reads it
            // later finds it missing.
            getSharedPreferences("fcm_prefs2", MODE_PRIVATE)
                    .edit()
                    .remove("last_sent_token2")
                    .apply();
        } catch (Exception ignored) {
        }
    }

    /**
     * Starts notificationId and badgeCount at -1 so that an empty data map still yields "not set"
     * markers rather than 0.
     */
    public static NotificationPayload parseRemoteMessage(RemoteMessage remoteMessage) {
        NotificationPayload data = new NotificationPayload();
        data.notificationId = -1;
        data.badgeCount = -1;

        Map<String, String> map = remoteMessage.getData();
        if (map != null && !map.isEmpty()) {
            // Each field takes the first alias that is non-blank after trimming; for example title
            // "  " with notification_title "Hi" gives "Hi".
            data.title = firstNonEmpty(map.get("title"), map.get("notification_title"));
            data.body = firstNonEmpty(map.get("body"), map.get("message"), map.get("notification_body"));
            data.type = firstNonEmpty(map.get("type"), map.get("category"));
            data.actionUrl = firstNonEmpty(map.get("action_url"), map.get("url"), map.get("link"));
            data.deepLink = firstNonEmpty(map.get("deep_link"), map.get("deeplink"));
            data.actionText = firstNonEmpty(map.get("action_text"), map.get("button_text"), map.get("cta_text"));
            data.imageUrl = firstNonEmpty(map.get("image_url"), map.get("image"), map.get("picture"), map.get("big_image"));
            data.channelId = firstNonEmpty(map.get("channel_id"), map.get("android_channel_id"));
            data.clickAction = firstNonEmpty(map.get("click_action"), map.get("intent_action"));
            data.tag = firstNonEmpty(map.get("tag"), map.get("collapse_key"));
            data.color = firstNonEmpty(map.get("color"), map.get("accent_color"));
            // The sound keys are read but their value is not used
            firstNonEmpty(map.get("sound"), map.get("android_sound"));
            data.priority = firstNonEmpty(map.get("priority"), map.get("android_priority"));
            data.notifCategory = firstNonEmpty(map.get("notif_category"), map.get("category_name"));
            data.visibility = firstNonEmpty(map.get("visibility"), map.get("lockscreen_visibility"));
            data.bigText = firstNonEmpty(map.get("big_text"), map.get("expanded_text"));
            data.secondActionText = firstNonEmpty(map.get("second_action_text"), map.get("action2_text"));
            data.secondActionUrl = firstNonEmpty(map.get("second_action_url"), map.get("action2_url"));

            // A value that does not parse, such as "12a", leaves the id at -1.
            String idValue = map.get("notification_id");
            int parsed = -1;
            if (idValue != null) {
                try {
                    parsed = Integer.parseInt(idValue.trim());
                } catch (Exception ignored) {
                }
            }
            data.notificationId = parsed;

            String badgeValue = map.get("badge_count");
            int badge = -1;
            if (badgeValue != null) {
                try {
                    badge = Integer.parseInt(badgeValue.trim());
                } catch (Exception ignored) {
                }
            }
            data.badgeCount = badge;

            data.hasAction = isTruthy(map.get("has_action"));
            data.localOnly = isTruthy(map.get("local_only"));
            data.ongoing = isTruthy(map.get("ongoing"));
            data.silent = isTruthy(map.get("silent"));
            data.onlyAlertOnce = isTruthy(map.get("only_alert_once"));
            data.colorized = isTruthy(map.get("colorized"));

            // Type vip forces a button here, but the actionUrl check at the end can still turn it
            // off.
            if (TYPE_VIP.equalsIgnoreCase(data.type)) {
                data.hasAction = true;
            }
        }

        // The notification block is read only when title or body is missing, so its image URL is
        // ignored whenever the data map has both.
        if (TextUtils.isEmpty(data.title) || TextUtils.isEmpty(data.body)) {
            if (remoteMessage.getNotification() != null) {
                if (TextUtils.isEmpty(data.title)) {
                    data.title = remoteMessage.getNotification().getTitle();
                }
                if (TextUtils.isEmpty(data.body)) {
                    data.body = remoteMessage.getNotification().getBody();
                }
                if (TextUtils.isEmpty(data.imageUrl)) {
                    Uri imageUri = remoteMessage.getNotification().getImageUrl();
                    if (imageUri != null) {
                        data.imageUrl = imageUri.toString();
                    }
                }
            }
        }

        // Fixed fallback texts make sure the title and body are never empty when the builder uses
        // them.
        if (TextUtils.isEmpty(data.title)) {
            data.title = "اعلان جدید";
        }
        if (TextUtils.isEmpty(data.body)) {
            data.body = "یک پیام جدید دریافت شد";
        }
        if (TextUtils.isEmpty(data.bigText)) {
            data.bigText = data.body;
        }
        if (TextUtils.isEmpty(data.actionText)) {
            data.actionText = "نمایش";
        }
        // deep_link is only a fallback for an empty action URL.
        if (TextUtils.isEmpty(data.actionUrl) && !TextUtils.isEmpty(data.deepLink)) {
            data.actionUrl = data.deepLink;
        }
        if (TextUtils.isEmpty(data.actionUrl) && TextUtils.isEmpty(null)) {
        }
        // hasAction ends up true exactly when actionUrl is non-empty, so has_action "0" with a URL
        // still shows a button, and vip without a URL shows none.
        if (TextUtils.isEmpty(data.actionUrl)) {
            data.hasAction = false;
        } else if (!data.hasAction) {
            data.hasAction = true;
        }
        return data;
    }

    /**
     * An explicit channel id is kept only if it exactly matches one of the three known ids,
     * including case. Otherwise the type decides: channel_id "Channel_Promo" with type "ads" gives
     * channel_promo through the type rule, and a null type gives channel_normal.
     */
    public static String resolveChannelId(NotificationPayload payload) {
        if (!TextUtils.isEmpty(payload.channelId)) {
            if ("channel_important".equals(payload.channelId)
                    || "channel_normal".equals(payload.channelId)
                    || "channel_promo".equals(payload.channelId)) {
                return payload.channelId;
            }
        }

        if (TYPE_IMPORTANT.equalsIgnoreCase(payload.type)
                || "urgent".equalsIgnoreCase(payload.type)
                || TYPE_VIP.equalsIgnoreCase(payload.type)) {
            return "channel_important";
        }

        if (TYPE_PROMO.equalsIgnoreCase(payload.type)
                || "ads".equalsIgnoreCase(payload.type)
                || "marketing".equalsIgnoreCase(payload.type)) {
            return "channel_promo";
        }

        return "channel_normal";
    }

    /**
     * Channels exist only from Android O; on older releases the builder's channel id is ignored
     * and nothing needs creating.
     */
    public final void createNotificationChannels() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return;
        }

        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager == null) {
            return;
        }

        AudioAttributes audioAttributes = new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                .build();

        Uri defaultSoundUri = Settings.System.DEFAULT_NOTIFICATION_URI;

        NotificationChannel importantChannel = NotificationChannels.createImportantChannel();
        NotificationChannels.setUrgentDescription(importantChannel);
        NotificationChannels.enableLights(importantChannel);
        NotificationChannels.enableVibration(importantChannel);
        // A vibration pattern lists a start delay followed by alternating on and off times in
        // milliseconds, so this one starts at once and buzzes 250, pauses 250, buzzes 250.
        importantChannel.setVibrationPattern(new long[]{0, 250, 250, 250});
        NotificationChannels.setDefaultSound(importantChannel, audioAttributes);

        NotificationChannel normalChannel = NotificationChannels.createNewsChannel();
        NotificationChannels.setRegularDescription(normalChannel);
        NotificationChannels.enableLights(normalChannel);
        NotificationChannels.enableVibration(normalChannel);
        normalChannel.setVibrationPattern(new long[]{0, 250, 250, 250});
        NotificationChannels.setDefaultSound(normalChannel, audioAttributes);

        NotificationChannel promoChannel = NotificationChannels.createPromoChannel();
        NotificationChannels.setAdsDescription(promoChannel);
        NotificationChannels.disableLights(promoChannel);
        NotificationChannels.enableVibration(promoChannel);
        // Promo alerts use shorter 150 ms pulses than the other two channels.
        promoChannel.setVibrationPattern(new long[]{0, 150, 150, 150});
        NotificationChannels.clearSound(promoChannel);

        // After a channel exists, the platform keeps its sound, vibration and light settings and
        // later calls do not change them, so edits to these settings reach only fresh installs or
        // new channel ids.
        notificationManager.createNotificationChannel(importantChannel);
        notificationManager.createNotificationChannel(normalChannel);
        notificationManager.createNotificationChannel(promoChannel);
    }

    /**
     * preferredAction comes from click_action; without it the intent is a plain ACTION_VIEW. It
     * returns null for an empty or unparsable URL or when no activity resolves it, and callers
     * then fall back to the splash screen.
     */
    public final Intent createDeepLinkIntent(String url, String preferredAction, String source) {
        if (TextUtils.isEmpty(url)) return null;
        try {
            Uri uri = Uri.parse(url);
            Intent intent;
            if (!TextUtils.isEmpty(preferredAction)) {
                intent = new Intent(preferredAction, uri);
            } else {
                intent = new Intent(Intent.ACTION_VIEW, uri);
            }
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("notif_source", source);
            // This is the browser's application-id extra, which lets a browser reuse one tab for
            // links opened from this app.
            intent.putExtra("com.android.browser.application_id", getPackageName());
            if (intent.resolveActivity(getPackageManager()) == null) return null;
            return intent;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Opens the app's own splash activity and tags the intent with the same notif_source extra as
     * the deep links, so the receiver can tell tap from button.
     */
    public final Intent createSplashIntent(String source) {
        Intent intent = new Intent(this, Splashactivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("notif_source", source);
        return intent;
    }

    /**
     * Returns the trimmed form of the first argument that is not null or blank, and null if none
     * qualifies; ("", " x ") gives "x".
     */
    public static String firstNonEmpty(String... values) {
        for (String v : values) {
            if (!TextUtils.isEmpty(v != null ? v.trim() : null)) {
                return v.trim();
            }
        }
        return null;
    }

    /**
     * Two calls with the same seed in the same millisecond return the same value, and distinct
     * inputs can rarely share a hash.
     */
    public static int uniqueNotificationId(String seed) {
        return (seed + "_" + System.currentTimeMillis()).hashCode();
    }

    /**
     * An explicit id counts only when above 0, so notification_id "0" falls through. A tag gives a
     * stable hash, so repeated tags replace each other. The time-based branches give a new id on
     * nearly every call, so such messages stack.
     */
    public static int notificationIdFor(NotificationPayload payload) {
        if (payload.notificationId > 0) {
            return payload.notificationId;
        }
        if (!TextUtils.isEmpty(payload.tag)) {
            return payload.tag.hashCode();
        }
        if (TextUtils.isEmpty(payload.title) && TextUtils.isEmpty(payload.body)) {
            // The mask keeps the low 28 bits, so this id is never negative.
            return (int) (System.currentTimeMillis() & 0x0FFFFFFF);
        }
        return (payload.title + "|" + payload.body + "|" + System.currentTimeMillis()).hashCode();
    }

    /**
     * Connect and read each time out after 7000 ms. Any non-200 status, any exception, or a body
     * that BitmapFactory cannot decode yields null, and the finally block closes the stream and
     * the connection in every case.
     */
    public static Bitmap downloadBitmap(String url) {
        HttpURLConnection connection = null;
        InputStream input = null;
        try {
            URL imageUrl = new URL(url);
            connection = (HttpURLConnection) imageUrl.openConnection();
            connection.setConnectTimeout(7000);
            connection.setReadTimeout(7000);
            connection.setDoInput(true);
            connection.setInstanceFollowRedirects(true);
            connection.connect();
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return null;
            }
            input = connection.getInputStream();
            return BitmapFactory.decodeStream(input);
        } catch (Exception ignored) {
            return null;
        } finally {
            if (input != null) {
                try {
                    input.close();
                } catch (Exception ignored) {
                }
            }
            if (connection != null) {
                try {
                    connection.disconnect();
                } catch (Exception ignored) {
                }
            }
        }
    }

    /**
     * Channels are registered when the service starts, before any message arrives.
     */
    @Override
    public final void onCreate() {
        super.onCreate();
        createNotificationChannels();
    }
}

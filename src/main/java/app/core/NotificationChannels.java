/*
 * Static helpers that build NotificationChannel objects with fixed ids, names and importance
 * levels. Other helpers set one property at a time: description, sound, lights or vibration. A
 * caller creates a channel here, applies the setters it needs, then registers the channel with
 * NotificationManager. Two pairs of builders share an id, so registering either member of a pair
 * gives the same channel. A few helpers have nothing to do with channels: they get a binder,
 * convert an Instant to UTC and format a date.
 */
package app.core;

import android.app.NotificationChannel;
import android.media.AudioAttributes;
import android.os.IBinder;
import android.provider.Settings;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;

public abstract class NotificationChannels { 
    
    public static void setExtractStatusDescription(NotificationChannel description) {
        description.setDescription("نمایش وضعیت استخراج فایل\u200cها");
    }
    
    public static NotificationChannel createNormalChannel() {
        // Importance 3 is IMPORTANCE_DEFAULT. This shares the id channel_normal with
        // createNewsChannel; only the spacing of the name differs.
        return new NotificationChannel("channel_normal", "خبرهای داغ", 0x3);
    }
    public static void clearSound(NotificationChannel sound) {
        // Passing null for both the sound and the attributes makes the channel silent.
        sound.setSound(null, null);
    }
    public static NotificationChannel createNewsChannel() {
        return new NotificationChannel("channel_normal", "خبر های داغ", 0x3);
    }
    public static NotificationChannel createPromoChannel() {
        // Empty name, with importance 2, which is IMPORTANCE_LOW.
        return new NotificationChannel("channel_promo", "", 2);
    }
    public static void setDefaultSound(NotificationChannel sound, AudioAttributes audioAttributes) {
        // Uses the system's default notification sound with the audio attributes the caller passes
        // in.
        sound.setSound(Settings.System.DEFAULT_NOTIFICATION_URI, audioAttributes);
    }
    
    public static void setUrgentDescription(NotificationChannel description) {
        description.setDescription("برای پیام\u200cهای فوری یا مهم");
    }
    
    public static NotificationChannel createImportantChannelEmpty() {
        // Same id as createImportantChannel, with an empty name; importance 4 is IMPORTANCE_HIGH.
        return new NotificationChannel("channel_important", "", 0x4);
    }
    
    public static void setAdsDescription(NotificationChannel description) {
        description.setDescription("برای تبلیغات و پیام\u200cهای کم\u200cاهمیت");
    }
    public static NotificationChannel createAvailabilityChannel(String str) {
        // Uses the Google Play services availability channel id, with a name the caller supplies
        // and high importance.
        return new NotificationChannel("com.google.android.gms.availability", str, 0x4);
    }
    
    public static IBinder getBinder(BinderHolder binder) {
        return binder.asBinder();
    }
    public static void setDownloadStatusDescription(NotificationChannel description) {
        description.setDescription("نمایش وضعیت دانلود فایل\u200cها");
    }
    
    public static OffsetDateTime toUtcOffset(Instant offset) {
        // The instant itself does not change; only the offset it is expressed in becomes UTC.
        return offset.atOffset(ZoneOffset.UTC);
    }
    
    public static void setRegularDescription(NotificationChannel description) {
        description.setDescription("برای پیام\u200cهای معمولی");
    }
    public static void disableLights(NotificationChannel lights) {
        lights.enableLights(false);
    }
    public static void enableVibration(NotificationChannel vibration) {
        vibration.enableVibration(true);
    }
    
    public static void enableLights(NotificationChannel lights) {
        lights.enableLights(true);
    }
    
    public static NotificationChannel createImportantChannel() {
        return new NotificationChannel("channel_important", "اطلاعیه مهم", 4);
    }
    
    public static NotificationChannel createDownloadChannel() {
        // Download and extract channels use low importance 2, and each has its own id.
        return new NotificationChannel("DownloadChannel", "کانال دانلود", 0x2);
    }
    public static String formatIsoDate(LocalDateTime date) {
        // ISO_LOCAL_DATE writes only year-month-day, so the time of day is dropped.
        return date.format(DateTimeFormatter.ISO_LOCAL_DATE);
    }
    
    public static NotificationChannel createExtractChannel() {
        return new NotificationChannel("ExtractChannel", "کانال استخراج", 0x2);
    }
    
    public static void disableVibration(NotificationChannel vibration) {
        vibration.enableVibration(false);
    }
}

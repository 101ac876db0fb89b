/*
 * Plain mutable holder with public fields and no logic. Each field starts at the Java default (0,
 * false or null), and any field the reader does not set keeps that default.
 */
package app.core;

/** A push message's display settings, as Notif reads them from the message's data. */
public final class NotificationPayload {
    public int notificationId;
    public int badgeCount;
    public String title;
    public String body;
    public String type;
    public String actionUrl;
    public String deepLink;
    public String actionText;
    public String imageUrl;
    public String channelId;
    public String clickAction;
    public String tag;
    public String color;
    public String priority;
    public String notifCategory;
    public String visibility;
    public String bigText;
    public String secondActionText;
    public String secondActionUrl;
    public boolean hasAction;
    public boolean localOnly;
    public boolean ongoing;
    public boolean silent;
    public boolean onlyAlertOnce;
    public boolean colorized;
}

/*
 * Tests Notif under Robolectric by sending it a data bundle the way the platform does, either as a
 * RECEIVE intent or a RemoteMessage. After each delivery it finds the one new notification by
 * comparing the shadow NotificationManager's list before and after. A local server started before
 * each test serves pictures and records the token uploads; its address is set as a system property
 * before the service is built. The cases cover channel choice, fallback texts, tag replacement,
 * permission denial and token upload with its SharedPreferences record.
 */
package ir.lorrenia.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Looper;
import app.core.MultiTaskRunner;
import app.core.ResultHolder;
import app.core.TypedHolder;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.RemoteMessage;
import com.google.firebase.provider.FirebaseInitProvider;
import ir.lorrenia.Activity.Splashactivity;
import java.io.File;
import java.time.Duration;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;
import standin.StandInServer;

/** Push messages: delivered to Notif as the platform does, followed to the posted notifications. */
@RunWith(RobolectricTestRunner.class)
public class NotifJobTest {
    /**
     * Serves the files the messages link to and keeps each token upload's request body in its
     * tokens list.
     */
    private StandInServer server;
    private String base;
    private Application app;
    private Notif notif;
    private ShadowNotificationManager posted;

    @Before
    public void setUp() throws Exception {
        server = new StandInServer(new File("stubs"), new File("stubs/server/data"));
        // start(0) lets the server pick a port; the tests append paths such as files/racer.png
        // straight onto the returned base.
        base = server.start(0);
        System.setProperty("garranix.geturlserver", base);
        app = RuntimeEnvironment.getApplication();
        // Posting needs this permission on newer API levels; channelIdTagAndPermissionRules
        // revokes it to check that nothing is posted.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        notif = Robolectric.buildService(Notif.class).create().get();
        // Every posted notification is read back through this shadow.
        posted = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));
    }

    @After
    public void tearDown() {
        server.stop();
        // Deletes every FirebaseApp so a default instance set up in one test does not carry into
        // the next.
        System.clearProperty("garranix.geturlserver");
        for (FirebaseApp firebase : FirebaseApp.getApps(app)) firebase.delete();
    }

    /** Delivers data the way FCM's RECEIVE intent reaches the service. */
    private Notification deliver(String... keyValues) {
        Bundle data = new Bundle();
        data.putString("from", "123456789012");
        // Arguments alternate key and value; an odd count makes keyValues[i + 1] run past the end
        // and throw.
        for (int i = 0; i < keyValues.length; i += 2) data.putString(keyValues[i], keyValues[i + 1]);
        // Snapshot taken before handleIntent so that added can diff against it.
        List<Notification> before = posted.getAllNotifications();
        notif.handleIntent(new Intent("com.google.android.c2dm.intent.RECEIVE").putExtras(data));
        return added(before);
    }

    private Notification added(List<Notification> before) {
        // Notification keeps Object's equals, so contains matches by identity; a notification that
        // replaces an earlier one under the same tag still counts as new. Returns the first unseen
        // one, or null when nothing was posted.
        for (Notification n : posted.getAllNotifications()) if (!before.contains(n)) return n;
        return null;
    }

    @Test
    public void eachTypePostsItsNotificationOnItsChannel() {
        // The manifest's FirebaseInitProvider initialises FirebaseApp from res/values.
        Robolectric.setupContentProvider(FirebaseInitProvider.class, app.getPackageName() + ".firebaseinitprovider");
        // Fails early if the provider did not read the Firebase options from resources.
        assertEquals("garranix-placeholder", FirebaseApp.getInstance().getOptions().getProjectId());

        Notification important = deliver("google.message_id", "m1", "type", "important",
                "title", "Update", "body", "New data", "big_text", "All the new data");
        assertEquals("channel_important", important.getChannelId());
        assertEquals("Update", important.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("New data", important.extras.getString(Notification.EXTRA_TEXT));
        assertEquals("All the new data", important.extras.getCharSequence(Notification.EXTRA_BIG_TEXT).toString());
        // The tap intent is read from the PendingIntent; it must open Splashactivity and carry
        // notif_source "content".
        Intent tap = shadowOf(important.contentIntent).getSavedIntent();
        assertEquals(Splashactivity.class.getName(), tap.getComponent().getClassName());
        assertEquals("content", tap.getStringExtra("notif_source"));

        Notification promo = deliver("google.message_id", "m2", "type", "promo",
                "title", "Sale", "body", "Coins -50%", "image", base + "files/racer.png");
        assertEquals("channel_promo", promo.getChannelId());
        // The picture is fetched from the local server, and the expected bitmap is 96 wide by 128
        // high.
        Bitmap picture = promo.extras.getParcelable(Notification.EXTRA_PICTURE);
        assertEquals(96, picture.getWidth());
        assertEquals(128, picture.getHeight());
        // With a picture, the body appears as the big-picture summary text.
        assertEquals("Coins -50%", promo.extras.getCharSequence(Notification.EXTRA_SUMMARY_TEXT).toString());

        Notification vip = deliver("google.message_id", "m3", "type", "vip",
                "title", "VIP", "body", "For you", "url", "https://example.com/vip");
        // A vip type goes on the important channel, and its url yields exactly one action.
        assertEquals("channel_important", vip.getChannelId());
        assertEquals(1, vip.actions.length);
        assertEquals("نمایش", vip.actions[0].title.toString());

        // The channels the service made: sound and lights on the important one, neither on promo.
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        assertTrue(manager.getNotificationChannel("channel_important").shouldShowLights());
        assertFalse(manager.getNotificationChannel("channel_promo").shouldShowLights());
        // The promo channel is expected to have neither lights nor a sound.
        assertNull(manager.getNotificationChannel("channel_promo").getSound());
    }

    @Test
    public void missingFieldsTakeTheFallbacks() {
        // No text, no type and a picture the server lacks: defaults, the normal channel, big text.
        Notification bare = deliver("image", base + "files/missing.png");
        // With no type the normal channel is used; missing.png is not served, so the picture is
        // dropped and the default text is shown as big text.
        assertEquals("channel_normal", bare.getChannelId());
        assertEquals("اعلان جدید", bare.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("یک پیام جدید دریافت شد", bare.extras.getString(Notification.EXTRA_TEXT));
        assertEquals("یک پیام جدید دریافت شد", bare.extras.getCharSequence(Notification.EXTRA_BIG_TEXT).toString());
        assertNull(bare.extras.getParcelable(Notification.EXTRA_PICTURE));
        // No url was given, so no action is added.
        assertNull(bare.actions);

        // Title and body only in the notification block fill in what the data lacks.
        Bundle block = new Bundle();
        // With gcm.n.e set, RemoteMessage exposes gcm.n.title and gcm.n.body through
        // getNotification(), which stand in for the absent data fields.
        block.putString("gcm.n.e", "1");
        block.putString("gcm.n.title", "Block title");
        block.putString("gcm.n.body", "Block body");
        // The ads type is expected on the promo channel.
        block.putString("type", "ads");
        List<Notification> before = posted.getAllNotifications();
        // Calls onMessageReceived directly instead of going through handleIntent.
        notif.onMessageReceived(new RemoteMessage(block));
        Notification fromBlock = added(before);
        assertEquals("channel_promo", fromBlock.getChannelId());
        assertEquals("Block title", fromBlock.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Block body", fromBlock.extras.getString(Notification.EXTRA_TEXT));
    }

    @Test
    public void channelIdTagAndPermissionRules() {
        // An exact channel_id wins over the type; an unknown one is ignored.
        assertEquals("channel_promo", deliver("type", "important", "channel_id", "channel_promo").getChannelId());
        // Here channel_id "other" matches no channel, so the urgent type decides and maps to the
        // important channel.
        assertEquals("channel_important", deliver("type", "urgent", "channel_id", "other").getChannelId());

        // The same tag replaces the earlier notification instead of adding one.
        deliver("tag", "news", "title", "first");
        deliver("tag", "news", "title", "second");
        // The count is 3: the two untagged notifications from the channel checks plus a single one
        // for tag "news", because the second post replaced the first.
        assertEquals(3, posted.size());
        // A tagged notification is looked up under its tag with the tag's hashCode as id.
        assertEquals("second", posted.getNotification("news", "news".hashCode()).extras.getString(Notification.EXTRA_TITLE));

        // Without the notification permission (API 33+) nothing is posted.
        shadowOf(app).denyPermissions(Manifest.permission.POST_NOTIFICATIONS);
        // deliver returns null because nothing new appears in the shadow's list.
        assertNull(deliver("title", "dropped"));
    }

    @Test
    public void newTokenIsSentOnceToTheServersPushEndpoint() throws Exception {
        // MA hands FirebaseMessaging's token task to MultiTaskRunner(holder, 12).
        TypedHolder holder = new TypedHolder(app, 8, new ResultHolder(app, 9));
        SharedPreferences prefs = app.getSharedPreferences("fcm_prefs2", Context.MODE_PRIVATE);

        // The failed task comes first; the assertions below show it sends nothing and stores no
        // token.
        new MultiTaskRunner(holder, 12).onComplete(Tasks.forException(new Exception("no Play services")));
        new MultiTaskRunner(holder, 12).onComplete(Tasks.forResult("tok-1"));
        // The upload finishes off the main thread, so this polls up to 200 rounds of 50 ms looper
        // time plus a 20 ms sleep until the token is stored.
        for (int i = 0; i < 200 && prefs.getString("last_sent_token2", null) == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        assertEquals("tok-1", prefs.getString("last_sent_token2", null));
        assertEquals(1, server.tokens.size());
        // Each recorded entry is a request body; the JSON must carry the token field.
        assertTrue(server.tokens.get(0).contains("\"token\":\"tok-1\""));

        // The same token is not sent again; a deleted-messages event forgets it.
        new MultiTaskRunner(holder, 12).onComplete(Tasks.forResult("tok-1"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(1, server.tokens.size());
        // onDeletedMessages clears the stored token, so the next token result would be sent again.
        notif.onDeletedMessages();
        assertNull(prefs.getString("last_sent_token2", null));
    }
}

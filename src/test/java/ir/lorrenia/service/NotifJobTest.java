package ir.lorrenia.service;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Bundle;
import com.google.firebase.FirebaseApp;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class NotifJobTest {
    @Test
    public void probe() throws Exception {
        StandInServer server = new StandInServer(new File("stubs"), new File("stubs/server/data"));
        String base = server.start(0);
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("=== apps " + FirebaseApp.getApps(app));
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        Notif notif = Robolectric.buildService(Notif.class).create().get();
        Bundle b = new Bundle();
        b.putString("from", "123456789012");
        b.putString("google.message_id", "m1");
        b.putString("type", "promo");
        b.putString("title", "T");
        b.putString("body", "B");
        b.putString("image", base + "files/racer.png");
        notif.handleIntent(new Intent("com.google.android.c2dm.intent.RECEIVE").putExtras(b));
        NotificationManager nm = (NotificationManager) app.getSystemService(android.content.Context.NOTIFICATION_SERVICE);
        System.out.println("=== channels " + shadowOf(nm).getNotificationChannels());
        for (Notification n : shadowOf(nm).getAllNotifications()) {
            System.out.println("=== notif " + n.getChannelId() + " " + n.extras);
        }
        server.stop();
    }
}

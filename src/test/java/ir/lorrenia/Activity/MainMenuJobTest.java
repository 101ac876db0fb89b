/*
 * Follows MA, the main menu, the way a user reaches it: from Splashactivity, with config from a
 * local StandInServer, then through each entry and dialog. setUp resets process-wide state that
 * carries between tests: the request queue, the resource waiters and the Firebase apps. It also
 * adds shared external storage, leaves all-files access ungranted and marks the intro as seen. The
 * helpers share one pattern. They act on a view, advance the main looper by a fixed time with
 * idle, then return the next started Intent, read the open dialog's visible texts joined with '|',
 * or read the latest toast. The three tests cover the whole menu walk, the update and discount
 * rules, and refused permissions with offline entries.
 */
package ir.lorrenia.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import app.core.DialogAction;
import app.core.ResourceCacheManager;
import app.core.ServerTimeFetcher;
import com.google.firebase.FirebaseApp;
import java.io.File;
import java.time.Duration;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import org.garranix.garranix.GarranixActivity;
import org.garranix.garranix.R;
import org.garranix.garranix.SystemBack;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;
import standin.StandInServer;

/** The main menu: reached from the splash as a user does, each entry followed to its result. */
@RunWith(RobolectricTestRunner.class)
public class MainMenuJobTest {
    private StandInServer server;
    private Application app;
    private AppOpsManager appOps;

    @Before
    public void setUp() throws Exception {
        server = new StandInServer(new File("stubs"), new File("stubs/server/data"));
        System.setProperty("garranix.geturlserver", server.start(0));
        ServerTimeFetcher.sharedRequestQueue = null;  // made once per process, for one server address
        ResourceCacheManager.successWaiters.clear();  // requests of earlier tests, whose answers never ran
        ResourceCacheManager.failureWaiters.clear();
        app = RuntimeEnvironment.getApplication();
        // Existing apps are deleted first, since initialising a second default FirebaseApp would
        // throw.
        for (FirebaseApp firebase : FirebaseApp.getApps(app)) firebase.delete();
        FirebaseApp.initializeApp(app);  // what FirebaseInitProvider does at process start
        ShadowEnvironment.addExternalDir("sdcard");  // a device's shared storage
        appOps = app.getSystemService(AppOpsManager.class);
        allFilesAccess(AppOpsManager.MODE_DEFAULT);  // not given until the user allows it
        // With the intro marked as seen, the splash leads to the menu and not to HelpActivity.
        app.getSharedPreferences("androidhive-welcome", 0).edit().putBoolean("IsFirstTimeLaunch", false).commit();
    }

    @After
    public void tearDown() {
        server.stop();
        System.clearProperty("garranix.geturlserver");
        for (FirebaseApp firebase : FirebaseApp.getApps(app)) firebase.delete();
    }

    @Test
    public void eachEntryOfTheMenuLeadsToItsResult() throws Exception {
        // With an update pending, the update dialog takes the place of the notification dialog.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        SystemBack.applyManifest();  // MA's back handling on Android 13+ relies on it
        // The splash is polled for up to 100 rounds of 100 ms of looper time until it starts the
        // menu.
        Activity splash = Robolectric.buildActivity(Splashactivity.class).setup().get();
        Intent toMenu = null;
        for (int i = 0; i < 100 && toMenu == null; i++) {
            idle(100);
            toMenu = shadowOf(splash).getNextStartedActivity();
        }
        assertEquals(MA.class.getName(), toMenu.getComponent().getClassName());
        MA ma = Robolectric.buildActivity(MA.class, toMenu).setup().get();
        idle(1500);

        // The server's config: update_code 1, latest_version_code 10014, a discount until 2036.
        assertTrue(dialogText().contains("نسخه جدید برنامه منتشر شد"));
        tapDialog(R.id.okay);  // "later"
        assertNull(dialogText());
        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        // By the time the dialog is dismissed, all three notification channels have been created.
        for (String channel : new String[] {"channel_important", "channel_normal", "channel_promo"}) {
            assertTrue(channel, notifications.getNotificationChannel(channel) != null);
        }
        for (int i = 0; i < 100 && ma.findViewById(R.id.snackbar_fixed_text) == null; i++) idle(100);  // the server's time
        assertEquals("تخفیف ویژه شروع شد! اتمام در:", text(ma, R.id.snackbar_fixed_text));
        // snackbar_text holds hours:minutes and snackbar_seconds the seconds. For example "2:05"
        // with "30" gives 2*3600 + 5*60 + 30 = 7530 s.
        String[] hm = text(ma, R.id.snackbar_text).split(":");
        long shown = Long.parseLong(hm[0]) * 3600 + Long.parseLong(hm[1]) * 60 + Long.parseLong(text(ma, R.id.snackbar_seconds));
        long remaining = Duration.between(LocalDateTime.now(ZoneOffset.UTC), LocalDateTime.parse("2036-01-01T00:00:00")).getSeconds();
        // The shown countdown passes when it is within 3700 s, a little over an hour, of the
        // remaining time computed here in UTC.
        assertTrue(shown + " vs " + remaining, Math.abs(shown - remaining) < 3700);
        String seconds = text(ma, R.id.snackbar_seconds);
        idle(1000);
        // After one second of looper time the seconds view has changed, which shows the countdown
        // ticks.
        assertFalse(seconds.equals(text(ma, R.id.snackbar_seconds)));
        ViewPager2 banners = ma.findViewById(R.id.bannerPager);
        assertEquals(7, banners.getAdapter().getItemCount());
        long[] turns = new long[2];
        // Each of the two turns waits up to 8 s for the page to change and expects the next page
        // modulo 7; page 6, for instance, wraps to 0.
        for (int turn = 0; turn < 2; turn++) {
            int page = banners.getCurrentItem();
            for (int i = 0; i < 80 && banners.getCurrentItem() == page; i++) idle(100);
            assertEquals((page + 1) % 7, banners.getCurrentItem());
            turns[turn] = SystemClock.uptimeMillis();
        }
        assertTrue(turns[1] - turns[0] >= 4900);  // every 5 s

        // The share text must end with this store link for the app's own package.
        String link = "https://myket.ir/app/" + app.getPackageName();
        Intent share = click(ma, R.id.fl_share);
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        Intent sent = share.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).endsWith("دانلود از اینجا: " + link));
        assertEquals("myket://comment?id=" + app.getPackageName(), click(ma, R.id.fl_rate).getDataString());
        // fl_more starts no activity but opens a dialog; its rat button then opens WEBSITE_URL.
        assertNull(click(ma, R.id.fl_more));
        assertTrue(dialogText().contains("|مایکت|وب سایت ما|بستن"));
        assertEquals(DialogAction.WEBSITE_URL, tapDialog(R.id.rat).getDataString());
        // fl_referen also opens a dialog first; its okay button opens TELEGRAM_URL.
        assertNull(click(ma, R.id.fl_referen));
        assertTrue(dialogText().contains("|تلگرام(ادمین)|ارسال ایمیل|اینستاگرام"));
        Intent telegram = tapDialog(R.id.okay);
        assertEquals(DialogAction.TELEGRAM_URL, telegram.getDataString());
        // The package field pins the intent to that one app.
        assertEquals("org.telegram.messenger", telegram.getPackage());

        // Start game: storage access first, then the card over the blur.
        RecyclerView right = ma.findViewById(R.id.Recyclerright);
        // Without all-files access, the first tile opens only the access dialog.
        assertNull(tap(ma, right, 0));
        assertTrue(dialogText().contains("دسترسی به همه فایل را صادر کنید"));
        tapDialog(R.id.cancel);  // "grant access"
        // Settings is started for a result, so the activity acts once receiveResult delivers it.
        Intent settings = shadowOf(ma).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, settings.getAction());
        assertEquals("package:" + app.getPackageName(), settings.getDataString());
        // Access is granted before the result is delivered, so the activity sees it when it checks
        // on return.
        allFilesAccess(AppOpsManager.MODE_ALLOWED);
        shadowOf(ma).receiveResult(settings, Activity.RESULT_OK, null);
        idle(1000);
        // This first play creates the save and system folders, a settings.ini file and the setv10
        // flag.
        assertTrue(new File(Environment.getExternalStorageDirectory(), ".atg/PSP/SAVEDATA").isDirectory());
        assertTrue(new File(Environment.getExternalStorageDirectory(), ".atg/PSP/SYSTEM/settings.ini").isFile());  // the first play's settings
        assertTrue(app.getSharedPreferences("prefs", 0).getBoolean("setv10", false));
        assertEquals(View.VISIBLE, ma.gameStartCard.getVisibility());
        assertEquals(View.VISIBLE, ma.blurView.getVisibility());
        // The first back hides the card and the blur; the second opens the exit dialog.
        pressBack(ma);
        assertEquals(View.GONE, ma.gameStartCard.getVisibility());
        assertEquals(View.GONE, ma.blurView.getVisibility());
        pressBack(ma);
        assertEquals("|میخوای خارج بشی؟ با ثبت نظر از ما حمایت کنید|بله|نظر میدم|خیر", dialogText());
        assertEquals("myket://comment?id=" + app.getPackageName(), tapDialog(R.id.rat).getDataString());
        // With access already granted, the tile opens the card again without any dialog.
        assertNull(tap(ma, right, 0));
        assertNull(dialogText());
        Intent game = tap(ma, ma.findViewById(R.id.Recyclerstartgame1), 0);
        assertEquals(GarranixActivity.class.getName(), game.getComponent().getClassName());
        // The game activity starts with autostart set to false.
        assertFalse(game.getBooleanExtra("autostart", true));

        assertEquals(GM.class.getName(), tap(ma, right, 1).getComponent().getClassName());
        assertEquals(HelpActivity.class.getName(), tap(ma, right, 2).getComponent().getClassName());
        // The help tile sets IsFirstTimeLaunch back to true, so the intro opens in full.
        assertTrue(app.getSharedPreferences("androidhive-welcome", 0).getBoolean("IsFirstTimeLaunch", false));
        RecyclerView left = ma.findViewById(R.id.Recyclerleft);
        assertEquals(VideoGameSetting.class.getName(), tap(ma, left, 0).getComponent().getClassName());
        assertEquals(StoreActivity.class.getName(), tap(ma, left, 1).getComponent().getClassName());
        assertEquals(VideoGame.class.getName(), tap(ma, left, 2).getComponent().getClassName());
        pressBack(ma);
        tapDialog(R.id.okay);  // "yes"
        assertTrue(ma.isFinishing());
    }

    @Test
    public void updateDialogAndDiscountFollowTheirRules() throws Exception {
        // With the permission granted, the notification dialog does not appear alongside the
        // dialogs under test.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        // At the shipped version 10013, or with update_code 0, no update dialog; a "0" end time or
        // a discount already over shows no countdown.
        MA ma = menu(new Intent().putExtra("update_code", 1).putExtra("latest_version_code", 10013)
                .putExtra("discount_status", "end").putExtra("discount_end_time", "0"));
        assertNull(dialogText());
        assertNull(ma.findViewById(R.id.snackbar_fixed_text));
        // update_code 0 hides the update dialog, and a discount that ended in 2021 shows no
        // countdown.
        ma = menu(new Intent().putExtra("update_code", 0).putExtra("latest_version_code", 10014).putExtra("discount_status", "start")
                .putExtra("discount_start_time", "2020-01-01T00:00:00").putExtra("discount_end_time", "2021-01-01T00:00:00"));
        assertNull(dialogText());
        assertNull(ma.findViewById(R.id.snackbar_fixed_text));

        // Opened without the splash's extras, the menu reads the config itself.
        ma = menu(new Intent());
        for (int i = 0; i < 100 && ma.findViewById(R.id.snackbar_fixed_text) == null; i++) idle(100);
        assertTrue(ma.findViewById(R.id.snackbar_fixed_text) != null);
        assertTrue(dialogText().contains("نسخه جدید برنامه منتشر شد"));
        Intent store = tapDialog(R.id.cancel);  // "update"
        assertEquals("myket://details?id=" + app.getPackageName(), store.getDataString());
        assertEquals("ir.mservices.market", store.getPackage());
        // Choosing update opens the store app's page and finishes the menu.
        assertTrue(ma.isFinishing());
    }

    @Test
    public void permissionDialogsAndOfflineEntries() throws Exception {
        // 10013 is the shipped version, so no update dialog appears. Without the notification
        // permission, the permission dialog shows instead.
        Intent noUpdate = new Intent().putExtra("latest_version_code", 10013);
        MA ma = menu(noUpdate);
        assertTrue(dialogText().contains("نیاز به دسترسی به اعلان"));
        tapDialog(R.id.cancel);  // "I'll allow"
        // The permission request uses request code 100.
        assertEquals(100, shadowOf(ma).getLastRequestedPermission().requestCode);
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, shadowOf(ma).getLastRequestedPermission().requestedPermissions[0]);
        ma = menu(noUpdate);  // asked before: the dialog leads to the app's notification settings
        Intent settings = tapDialog(R.id.cancel);
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, settings.getAction());
        assertEquals(app.getPackageName(), settings.getStringExtra(Settings.EXTRA_APP_PACKAGE));

        // Storage access refused: a message, no card.
        tap(ma, ma.findViewById(R.id.Recyclerright), 0);
        tapDialog(R.id.cancel);
        // Access is still MODE_DEFAULT, and the settings screen returns cancelled.
        shadowOf(ma).receiveResult(shadowOf(ma).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        idle(300);
        assertEquals("بدون دسترسی به حافظه امکان ادامه وجود ندارد", toastText());
        assertEquals(View.GONE, ma.gameStartCard.getVisibility());

        // Offline, the entries that need the server only say so.
        ConnectivityManager network = app.getSystemService(ConnectivityManager.class);
        // Empty capabilities on the active network make the app treat itself as offline.
        shadowOf(network).setNetworkCapabilities(network.getActiveNetwork(), ShadowNetworkCapabilities.newInstance());
        // Each of the two server entries shows its own toast and starts no activity.
        assertNull(tap(ma, ma.findViewById(R.id.Recyclerleft), 1));
        assertEquals("خطای اتصال به اینترنت", toastText());
        assertNull(tap(ma, ma.findViewById(R.id.Recyclerright), 1));
        assertEquals("اینترنت را روشن کنید", toastText());
    }

    private MA menu(Intent intent) throws Exception {
        // Resetting ShadowDialog makes getLatestDialog see only the dialogs of this menu.
        ShadowDialog.reset();
        MA ma = Robolectric.buildActivity(MA.class, intent).setup().get();
        idle(1500);
        return ma;
    }

    private void allFilesAccess(int mode) {
        // The mode is set for this app's uid and package, where the activity checks all-files
        // access.
        shadowOf(appOps).setMode(AppOpsManager.OP_MANAGE_EXTERNAL_STORAGE, app.getApplicationInfo().uid, app.getPackageName(), mode);
    }

    private static void idle(long ms) throws InterruptedException {
        // Each step advances the looper by 100 ms and sleeps 20 ms of real time. idle(1500) takes
        // 15 steps, and a ms value that is not a multiple of 100 rounds up: idle(250) runs 3
        // steps, 300 ms.
        for (long t = 0; t < ms; t += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    private static void pressBack(Activity activity) throws InterruptedException {
        // The back press goes through SystemBack on the decor view, and 400 ms of looper time
        // follows so the handling can finish.
        SystemBack.press(activity.getWindow().getDecorView());
        idle(400);
    }

    private static Intent click(Activity activity, int id) throws InterruptedException {
        activity.findViewById(id).performClick();
        idle(300);
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Taps a tile of a menu list; the tile shakes before it acts. */
    private static Intent tap(Activity activity, RecyclerView list, int position) throws InterruptedException {
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        // The 600 ms covers the tile's shake, after which the click acts.
        idle(600);
        return shadowOf(activity).getNextStartedActivity();
    }

    private static Intent tapDialog(int id) throws InterruptedException {
        // This takes the most recently created dialog, which is assumed to be the one showing.
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(id).performClick();
        idle(300);
        // The dialog's context wraps the owning activity, and that activity is the one expected to
        // start the next Intent.
        Activity owner = (Activity) ((android.content.ContextWrapper) dialog.getContext()).getBaseContext();
        return shadowOf(owner).getNextStartedActivity();
    }

    /** The texts of the open dialog, each after a "|", or null when none is open. */
    private static String dialogText() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog == null || !dialog.isShowing() ? null : texts(dialog.getWindow().getDecorView(), new StringBuilder()).toString();
    }

    private static String toastText() {
        Toast toast = ShadowToast.getLatestToast();
        // Reads the toastMessage view of the latest toast, which has a custom layout.
        return ((TextView) toast.getView().findViewById(R.id.toastMessage)).getText().toString();
    }

    private static StringBuilder texts(View view, StringBuilder out) {
        // Views that are hidden or gone are skipped along with their children, so only visible
        // texts are collected.
        if (view.getVisibility() != View.VISIBLE) return out;
        if (view instanceof TextView) out.append('|').append(((TextView) view).getText());
        if (view instanceof ViewGroup) {
            // Children are visited depth first, in layout order, so the texts keep their on-screen
            // order in the tree.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
        }
        return out;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}

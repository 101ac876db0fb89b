package org.garranix.garranix;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowStatFs;
import standin.StandInServer;

/**
 * Starts the program: the manifest's launcher activity under Robolectric, as Android would
 * (application and content providers first), runs the main looper for -Dlaunch.wait ms, follows
 * the activities that each screen starts, taps -Dlaunch.click views (ids, comma-separated; an open
 * dialog's first; "list/2" taps a list's item 2; "back" presses the system's back) on the last screen, prints its views (and an open
 * dialog's) and writes target/screen.png. -Dlaunch.prefs=file:key=value,... presets
 * SharedPreferences (true/false as booleans, else strings). The app's server stand-in runs on
 * this machine unless -Dlaunch.server=false, serving -Dlaunch.data (a folder like stubs/server/data)
 * over a link as slow as -Dlaunch.slow (ms per KiB). The host's part: storage with this machine's
 * free space, the services that the app starts run and stop, a screen that a tap opens is followed,
 * "notif:TITLE" taps a notification's action, and with -Dlaunch.allfiles=true|false all-files
 * access is not yet given and that is the user's answer on its settings page. Run alone:
 * {@code mvn -q test -Dtest=Launch} (not matched by surefire's default includes).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class Launch {
    private static final Map<String, ServiceController<?>> services = new HashMap<>();

    @Test
    public void start() throws Exception {
        if (Boolean.parseBoolean(System.getProperty("launch.server", "true"))) {
            File data = new File(System.getProperty("launch.data", "stubs/server/data"));  // e.g. the tests' target/bigdata
            String server = new StandInServer(new File("stubs"), data).slow(Long.getLong("launch.slow", 0L)).start(0);
            System.setProperty("garranix.geturlserver", server);
            System.out.println("=== server stand-in at " + server);
        }
        Application app = RuntimeEnvironment.getApplication();
        SystemBack.applyManifest();
        standin.AndroidKeyStoreProvider.install();  // the device's key store, which Android provides
        // As Android does before the first screen: the manifest's providers (FirebaseInitProvider
        // initialises FirebaseApp from res/values/firebase.xml), highest initOrder first.
        android.content.pm.ProviderInfo[] providers = app.getPackageManager().getPackageInfo(app.getPackageName(), android.content.pm.PackageManager.GET_PROVIDERS).providers;
        java.util.Arrays.sort(providers, (a, b) -> b.initOrder - a.initOrder);
        for (android.content.pm.ProviderInfo p : providers) {
            Robolectric.setupContentProvider(Class.forName(p.name).asSubclass(android.content.ContentProvider.class), p.authority);
        }
        org.robolectric.shadows.ShadowEnvironment.addExternalDir("sdcard");  // a device's primary shared storage
        // Its free space is this machine's.
        int free = (int) Math.min(Integer.MAX_VALUE, Environment.getExternalStorageDirectory().getUsableSpace() / 4096);  // 4 KiB blocks
        for (File d : new File[] {Environment.getDataDirectory(), Environment.getExternalStorageDirectory()}) ShadowStatFs.registerStats(d, free, free, free);
        AppOpsManager appOps = (AppOpsManager) app.getSystemService(Application.APP_OPS_SERVICE);  // -Dlaunch.allfiles: all-files access not given yet
        if (System.getProperty("launch.allfiles") != null) shadowOf(appOps).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, android.os.Process.myUid(), app.getPackageName(), AppOpsManager.MODE_DEFAULT);
        for (String pref : System.getProperty("launch.prefs", "").split(",")) {  // file:key=true|false|text
            if (pref.isBlank()) continue;
            String[] f = pref.trim().split("[:=]", 3);
            android.content.SharedPreferences.Editor e = app.getSharedPreferences(f[0], 0).edit();
            if (f[2].equals("true") || f[2].equals("false")) e.putBoolean(f[1], Boolean.parseBoolean(f[2])).commit();
            else e.putString(f[1], f[2]).commit();
        }
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        String first = System.getProperty("launch.activity");  // e.g. ir.lorrenia.Activity.VideoGame
        if (first != null && !first.isBlank()) intent = new Intent().setClassName(app, first.trim());
        if (intent == null) throw new IllegalStateException("no MAIN/LAUNCHER activity in the manifest");
        long waitMs = Long.getLong("launch.wait", 6000L);
        Activity activity = null;
        for (int screens = 0; intent != null && screens < 5; screens++) {
            ComponentName component = intent.getComponent();
            Class<? extends Activity> cls = Class.forName(component.getClassName()).asSubclass(Activity.class);
            activity = Robolectric.buildActivity(cls, intent).setup().get();
            System.out.println("=== started " + component.flattenToShortString());
            idle(waitMs);
            intent = shadowOf(activity).getNextStartedActivity();
        }

        for (String idName : System.getProperty("launch.click", "").split(",")) {
            if (idName.isBlank()) continue;
            if (idName.trim().startsWith("notif:")) {  // a notification's action, by its title
                System.out.println("=== tap notification action " + idName.trim() + " -> " + tapNotificationAction(idName.trim().substring(6)));
                idle(waitMs);
                continue;
            }
            String[] at = idName.trim().split("/");  // "list/2": the list's item at adapter position 2
            int id = activity.getResources().getIdentifier(at[0], "id", activity.getPackageName());
            android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            if (idName.trim().equals("back")) {  // the system's back, in the open dialog's window or the screen's
                SystemBack.press((dialog != null && dialog.isShowing() ? dialog.getWindow() : activity.getWindow()).getDecorView());
                System.out.println("=== back");
            } else {
                View target = id == 0 ? null : dialog != null && dialog.isShowing() && dialog.findViewById(id) != null ? dialog.findViewById(id) : activity.findViewById(id);
                if (target instanceof RecyclerView && at.length > 1) target = ((RecyclerView) target).findViewHolderForAdapterPosition(Integer.parseInt(at[1])).itemView;
                if (target == null) throw new IllegalArgumentException("no view with id " + idName);
                System.out.println("=== click #" + idName.trim() + " -> " + target.performClick());
            }
            idle(waitMs);
            if (activity.isFinishing()) System.out.println("=== the screen finishes");
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null && android.provider.Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION.equals(next.getAction())) {
                // The all-files access page: the user's answer (-Dlaunch.allfiles=true grants it), then back to the app.
                if (Boolean.getBoolean("launch.allfiles")) shadowOf(appOps).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, android.os.Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
                System.out.println("=== all-files access page -> " + Boolean.getBoolean("launch.allfiles"));
                shadowOf(activity).receiveResult(next, Activity.RESULT_CANCELED, null);
                idle(waitMs);
                next = shadowOf(activity).getNextStartedActivity();
            }
            if (next != null) System.out.println("=== it starts " + (next.getComponent() != null ? next.getComponent().flattenToShortString() : next) + " " + next.getExtras());
            if (next != null && next.getComponent() != null && next.getComponent().getPackageName().equals(app.getPackageName())) {
                activity = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
                idle(waitMs);  // the app's own screen opens and the next taps go to it
            }
        }

        View decor = activity.getWindow().getDecorView();
        StringBuilder out = new StringBuilder("=== on screen: " + activity.getClass().getName()
                + "  screen=" + decor.getWidth() + "x" + decor.getHeight() + "px\n");
        dump(activity.findViewById(android.R.id.content), 0, out);
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) dump(dialog.getWindow().getDecorView(), 0, out.append("=== dialog:\n"));
        for (Notification n : shadowOf((NotificationManager) app.getSystemService(Application.NOTIFICATION_SERVICE)).getAllNotifications()) {
            out.append("=== notification: ").append(n.extras.getCharSequence(Notification.EXTRA_TITLE)).append(" | ").append(n.extras.getCharSequence(Notification.EXTRA_TEXT));
            for (Notification.Action a : n.actions == null ? new Notification.Action[0] : n.actions) out.append(" [").append(a.title).append(']');
            out.append('\n');
        }
        android.widget.Toast toast = org.robolectric.shadows.ShadowToast.getLatestToast();
        if (toast != null && toast.getView() != null) dump(toast.getView(), 0, out.append("=== last toast:\n"));
        System.out.print(out.append("=== services running: ").append(services.keySet()).append('\n'));

        File png = new File(System.getProperty("launch.screenshot", "target/screen.png"));
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        try (OutputStream os = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        System.out.println("=== screenshot: " + png.getAbsolutePath());
    }

    /** Runs the main looper, letting background threads post back, for about {@code ms} of clock time. */
    private static void idle(long ms) throws Exception {
        for (long t = 0; t < ms; t += 250) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            runServices(services);
            Thread.sleep(20);
        }
    }

    /** As the system does: creates the services that the app starts, gives each start its intent, ends those stopped. */
    public static void runServices(Map<String, ServiceController<?>> services) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent;
        while ((intent = shadowOf(app).getNextStoppedService()) != null) {
            ServiceController<?> service = services.remove(intent.getComponent().getClassName());
            if (service != null) service.destroy();
        }
        while ((intent = shadowOf(app).getNextStartedService()) != null) {
            String name = intent.getComponent().getClassName();
            if (!services.containsKey(name)) services.put(name, Robolectric.buildService(Class.forName(name).asSubclass(Service.class), intent).create());
            services.get(name).withIntent(intent).startCommand(0, 1);
        }
        services.values().removeIf(service -> shadowOf(service.get()).isStoppedBySelf() && service.destroy() != null);
    }

    /** Taps the action titled {@code title} of a posted notification: sends its PendingIntent, as the system does. */
    private static boolean tapNotificationAction(String title) throws Exception {
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Application.NOTIFICATION_SERVICE);
        for (Notification n : shadowOf(manager).getAllNotifications()) {
            for (Notification.Action a : n.actions == null ? new Notification.Action[0] : n.actions) {
                if (title.contentEquals(a.title)) {
                    a.actionIntent.send();
                    return true;
                }
            }
        }
        throw new IllegalArgumentException("no notification action " + title);
    }

    private static void dump(View v, int depth, StringBuilder out) {
        if (v.getVisibility() != View.VISIBLE) return;
        out.append("  ".repeat(depth)).append(v.getClass().getSimpleName());
        if (v.getId() != View.NO_ID) {
            try {
                out.append(" #").append(v.getResources().getResourceEntryName(v.getId()));
            } catch (RuntimeException ignored) {
                // generated id
            }
        }
        out.append(" [").append(v.getLeft()).append(',').append(v.getTop()).append(' ')
           .append(v.getWidth()).append('x').append(v.getHeight()).append(']');
        if (v instanceof TextView) out.append(" \"").append(((TextView) v).getText()).append('"');
        if (v instanceof RecyclerView && ((RecyclerView) v).getAdapter() != null) {
            out.append(" items=").append(((RecyclerView) v).getAdapter().getItemCount());
        }
        out.append('\n');
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), depth + 1, out);
        }
    }
}

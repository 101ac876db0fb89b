package org.garranix.garranix;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import standin.StandInServer;

/**
 * Starts the program: the manifest's launcher activity under Robolectric, as Android would
 * (application and content providers first), runs the main looper for -Dlaunch.wait ms, follows
 * the activities that each screen starts, taps -Dlaunch.click views (ids, comma-separated; an open
 * dialog's first; "list/2" taps a list's item 2; "back" presses the system's back) on the last screen, prints its views (and an open
 * dialog's) and writes target/screen.png. -Dlaunch.prefs=file:key=value,... presets
 * SharedPreferences (true/false as booleans, else strings). The app's server stand-in runs on
 * this machine unless -Dlaunch.server=false. Run alone:
 * {@code mvn -q test -Dtest=Launch} (not matched by surefire's default includes).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class Launch {

    @Test
    public void start() throws Exception {
        if (Boolean.parseBoolean(System.getProperty("launch.server", "true"))) {
            String server = new StandInServer(new File("stubs"), new File("stubs/server/data")).start(0);
            System.setProperty("garranix.geturlserver", server);
            System.out.println("=== server stand-in at " + server);
        }
        Application app = RuntimeEnvironment.getApplication();
        SystemBack.applyManifest();
        // As Android does before the first screen: the manifest's providers (FirebaseInitProvider
        // initialises FirebaseApp from res/values/firebase.xml), highest initOrder first.
        android.content.pm.ProviderInfo[] providers = app.getPackageManager().getPackageInfo(app.getPackageName(), android.content.pm.PackageManager.GET_PROVIDERS).providers;
        java.util.Arrays.sort(providers, (a, b) -> b.initOrder - a.initOrder);
        for (android.content.pm.ProviderInfo p : providers) {
            Robolectric.setupContentProvider(Class.forName(p.name).asSubclass(android.content.ContentProvider.class), p.authority);
        }
        org.robolectric.shadows.ShadowEnvironment.addExternalDir("sdcard");  // a device's primary shared storage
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
            if (next != null) System.out.println("=== it starts " + (next.getComponent() != null ? next.getComponent().flattenToShortString() : next) + " " + next.getExtras());
        }

        View decor = activity.getWindow().getDecorView();
        StringBuilder out = new StringBuilder("=== on screen: " + activity.getClass().getName()
                + "  screen=" + decor.getWidth() + "x" + decor.getHeight() + "px\n");
        dump(activity.findViewById(android.R.id.content), 0, out);
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) dump(dialog.getWindow().getDecorView(), 0, out.append("=== dialog:\n"));
        System.out.print(out);

        File png = new File(System.getProperty("launch.screenshot", "target/screen.png"));
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        try (OutputStream os = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        System.out.println("=== screenshot: " + png.getAbsolutePath());
    }

    /** Runs the main looper, letting background threads post back, for about {@code ms} of clock time. */
    private static void idle(long ms) throws InterruptedException {
        for (long t = 0; t < ms; t += 250) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            Thread.sleep(20);
        }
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

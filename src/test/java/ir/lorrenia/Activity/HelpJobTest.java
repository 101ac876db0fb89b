/*
 * Covers the path from Splashactivity through HelpActivity's slides to MA, the main menu, with a
 * local StandInServer supplying the config that the splash forwards as extras. The choreographer
 * is paused, and nextStarted advances the looper in small steps with real sleeps until the
 * activity under test starts another. Two preference flags decide the route: isFirstRun2 in
 * MyPrefs and IsFirstTimeLaunch in androidhive-welcome. The tests set and clear these flags to
 * check when the intro appears, that ending it clears the launch flag, and that the menu receives
 * the same extras. Tear-down undoes the server property, leftover waiters, Firebase instances and
 * the paused choreographer.
 */
package ir.lorrenia.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Looper;
import app.core.ResourceCacheManager;
import com.google.firebase.FirebaseApp;
import java.io.File;
import java.time.Duration;
import java.util.TreeSet;
import org.garranix.garranix.R;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import standin.StandInServer;

/** The intro: splash on a first run, the slides, next/skip/back on to the menu, later starts. */
@RunWith(RobolectricTestRunner.class)
public class HelpJobTest {
    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        ShadowChoreographer.setPaused(true);  // frames (and the clock) move only as the tests run the looper
        server = new StandInServer(new File("stubs"), new File("stubs/server/data"));
        System.setProperty("garranix.geturlserver", server.start(0));
    }

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty("garranix.geturlserver");
        // successWaiters is static, so waiters left by this test's requests would otherwise still
        // be there in the next test.
        ResourceCacheManager.successWaiters.clear();
        // Apps registered by FirebaseApp.initializeApp stay registered for the process unless they
        // are cleared.
        FirebaseApp.clearInstancesForTest();
        ShadowChoreographer.setPaused(false);
    }

    /** Runs the main looper, in step with the loader's threads, until the activity starts another. */
    private static Intent nextStarted(Activity activity) throws InterruptedException {
        // Up to 8000 ms of looper time in 20 ms steps, 400 rounds, each followed by a real 20 ms
        // sleep. It returns null on timeout, so started would then fail with a
        // NullPointerException.
        for (int t = 0; t < 8000; t += 20) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) return next;
            Thread.sleep(20);
        }
        return null;
    }

    private static SharedPreferences prefs(String name) {
        return RuntimeEnvironment.getApplication().getSharedPreferences(name, 0);
    }

    private static String started(Activity activity) throws InterruptedException {
        return nextStarted(activity).getComponent().getClassName();
    }

    private static void assertSameExtras(Bundle expected, Intent actual) {
        // Comparing sorted key sets catches keys that are extra or missing, whatever their order.
        assertEquals(new TreeSet<>(expected.keySet()), new TreeSet<>(actual.getExtras().keySet()));
        // Each value is then compared, with the key as the failure message.
        for (String key : expected.keySet()) assertEquals(key, expected.get(key), actual.getExtras().get(key));
    }

    @Test
    public void firstRunShowsTheSlidesThenTheMenuAndLaterStartsGoStraightToTheMenu() throws Exception {
        Intent help = nextStarted(Robolectric.buildActivity(Splashactivity.class).setup().get());
        assertEquals(HelpActivity.class.getName(), help.getComponent().getClassName());
        // These values come from the config that the server returns to the splash.
        assertEquals("2036-01-01T00:00:00", help.getStringExtra("discount_end_time"));
        assertEquals(10014, help.getIntExtra("latest_version_code", 0));

        HelpActivity activity = Robolectric.buildActivity(HelpActivity.class, help).setup().get();
        // The active dot colour for each page comes from resources, indexed by page.
        int[] active = activity.getResources().getIntArray(R.array.array_dot_active);
        assertEquals(4, activity.viewPager.getAdapter().getCount());
        assertEquals(4, activity.dotsLayout.getChildCount());
        // For pages 1 to 3, each next click moves one page ahead and the page's dot takes its
        // active colour. The one-second idle lets the page change settle, and no activity starts
        // before the last page.
        for (int page = 1; page < 4; page++) {
            activity.findViewById(R.id.btn_next).performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            assertEquals(page, activity.viewPager.getCurrentItem());
            assertEquals(active[page], activity.dotViews[page].getCurrentTextColor());
            assertNull(shadowOf(activity).getNextStartedActivity());
        }
        // On the last page, page 3, next ends the intro instead of moving on.
        activity.findViewById(R.id.btn_next).performClick();
        Intent menu = shadowOf(activity).getNextStartedActivity();
        assertEquals(MA.class.getName(), menu.getComponent().getClassName());
        assertSameExtras(help.getExtras(), menu);
        assertTrue(activity.isFinishing());
        // Ending the intro writes the flag as false, so later starts skip it.
        assertFalse(prefs("androidhive-welcome").getBoolean("IsFirstTimeLaunch", true));
        // MA needs a Firebase app, which is initialised here before the menu is built.
        FirebaseApp.initializeApp(activity);
        MA ma = Robolectric.buildActivity(MA.class, menu).setup().get();
        assertFalse(ma.isFinishing());

        // With the flag now false, a second splash goes straight to MA.
        assertEquals(MA.class.getName(), started(Robolectric.buildActivity(Splashactivity.class).setup().get()));
    }

    @Test
    public void skipAndBackEndTheIntroAtOnce() throws Exception {
        Intent help = new Intent(RuntimeEnvironment.getApplication(), HelpActivity.class)
                .putExtra("discount_status", "start").putExtra("discount_end_time", "2036-01-01T00:00:00")
                .putExtra("discount_start_time", "2026-01-01T00:00:00")
                .putExtra("latest_version_code", 10014).putExtra("update_code", 1);
        // The same check runs for skip and for back. The flag file is cleared each round, so the
        // intro opens and ends from a first-run state.
        for (boolean skip : new boolean[]{true, false}) {
            prefs("androidhive-welcome").edit().clear().commit();
            HelpActivity activity = Robolectric.buildActivity(HelpActivity.class, help).setup().get();
            activity.findViewById(R.id.btn_next).performClick();
            if (skip) {
                activity.findViewById(R.id.btn_skip).performClick();
            } else {
                activity.onBackPressed();
            }
            Intent menu = shadowOf(activity).getNextStartedActivity();
            assertEquals(MA.class.getName(), menu.getComponent().getClassName());
            assertSameExtras(help.getExtras(), menu);
            assertTrue(activity.isFinishing());
            assertFalse(prefs("androidhive-welcome").getBoolean("IsFirstTimeLaunch", true));
        }
    }

    @Test
    public void theIntroOpensOnlyOnAFirstRunWhoseIntroWasNotSeen() throws Exception {
        // isFirstRun2 set to false alone sends the splash to MA.
        prefs("MyPrefs").edit().putBoolean("isFirstRun2", false).commit();
        assertEquals(MA.class.getName(), started(Robolectric.buildActivity(Splashactivity.class).setup().get()));

        prefs("MyPrefs").edit().clear().commit();
        // With MyPrefs cleared but the intro marked as seen, the splash also goes to MA.
        prefs("androidhive-welcome").edit().putBoolean("IsFirstTimeLaunch", false).commit();
        assertEquals(MA.class.getName(), started(Robolectric.buildActivity(Splashactivity.class).setup().get()));

        // HelpActivity itself redirects to MA and finishes when the intro was seen, even with no
        // extras.
        HelpActivity seen = Robolectric.buildActivity(HelpActivity.class).setup().get();
        assertEquals(MA.class.getName(), shadowOf(seen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(seen.isFinishing());
    }

    @Test
    public void withoutTheServerTheSplashStillOpensTheIntroOnceWithDefaults() throws Exception {
        // Starting and then stopping the server leaves an address where nothing answers.
        StandInServer gone = new StandInServer(new File("stubs"), new File("stubs/server/data"));
        System.setProperty("garranix.geturlserver", gone.start(0));
        gone.stop();
        Splashactivity splash = Robolectric.buildActivity(Splashactivity.class).setup().get();
        Intent help = nextStarted(splash);
        assertEquals(HelpActivity.class.getName(), help.getComponent().getClassName());
        // The defaults are: status "end", no end time and update_code 0.
        assertEquals("end", help.getStringExtra("discount_status"));
        assertNull(help.getStringExtra("discount_end_time"));
        assertEquals(0, help.getIntExtra("update_code", -1));
        // After six more seconds of looper time, another launchNextActivity call starts nothing,
        // so the intro is opened only once.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        splash.launchNextActivity();
        assertNull(shadowOf(splash).getNextStartedActivity());

        HelpActivity activity = Robolectric.buildActivity(HelpActivity.class, help).setup().get();
        activity.findViewById(R.id.btn_skip).performClick();
        // The default extras pass through the intro to the menu unchanged.
        assertSameExtras(help.getExtras(), shadowOf(activity).getNextStartedActivity());
    }
}

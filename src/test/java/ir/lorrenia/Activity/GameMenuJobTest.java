/*
 * Runs GM, the game menu activity, against a local StandInServer; it fills a horizontal list of
 * games and a vertical list of entries. start keeps the controller so that stop can pause, stop
 * and destroy the activity. idleUntil polls the looper while the load completes on other threads.
 * The tests check the three games with their entries, search narrowing the list, and the back
 * button's two steps. They also check the retry dialog when offline, and its retry button
 * reloading. A freshly generated verifying key, which fails verification, must show that same
 * dialog.
 */
package ir.lorrenia.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import app.core.GameItem;
import app.core.ItemData;
import java.io.File;
import java.security.KeyPairGenerator;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.garranix.garranix.R;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import standin.StandInServer;

/** The game menu: the stand-in's signed catalogue in the lists, search, and the offline and bad-answer dialogs. */
@RunWith(RobolectricTestRunner.class)
public class GameMenuJobTest {
    private StandInServer server;
    private ActivityController<GM> controller;

    @Before
    public void startServer() throws Exception {
        server = new StandInServer(new File("stubs"), new File("stubs/server/data"));
        System.setProperty("garranix.geturlserver", server.start(0));
    }

    @After
    public void stop() {
        // controller stays null when a test fails before start, so the check avoids a
        // NullPointerException in tearDown.
        if (controller != null) controller.pause().stop().destroy();
        server.stop();
        System.clearProperty("garranix.Music2");
    }

    private GM start() {
        controller = Robolectric.buildActivity(GM.class).setup();
        return controller.get();
    }

    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        // Up to 400 rounds, each advancing the looper clock by 25 ms and sleeping 25 ms of real
        // time, so about 10 s of each.
        for (int t = 0; t < 400 && !done.getAsBoolean(); t++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25));
            Thread.sleep(25);
        }
    }

    private static String dialogText(GM gm) {
        // Returns null when no dialog exists or it is hidden; otherwise returns its title text.
        return gm.dialogHelper.dialog == null || !gm.dialogHelper.dialog.isShowing() ? null
                : ((TextView) gm.dialogHelper.dialog.findViewById(R.id.dialogTitle)).getText().toString();
    }

    private static List<String> entryNames(GM gm) {
        List<String> names = new ArrayList<>();
        // The vertical adapter's items are ItemData, and each entry is listed by its name.
        for (Object item : gm.verticalAdapter.items) names.add(((ItemData) item).name);
        return names;
    }

    @Test
    public void listsTheStandInsGamesAndSearchNarrowsThem() throws Exception {
        GM gm = start();
        // The catalogue holds three games, so reaching a count of 3 means loading is done.
        idleUntil(() -> gm.horizontalAdapter.getItemCount() == 3);
        List<String> games = new ArrayList<>();
        for (Object item : gm.horizontalItems) games.add(((GameItem) item).nameEn);
        assertEquals(List.of("Sample Racer", "Sample Fighter", "Sample Racer Pro"), games);
        assertEquals(3, gm.verticalAdapter.getItemCount());
        assertEquals(View.VISIBLE, gm.mainLayout.getVisibility());

        // Tapping position 1, Sample Fighter, narrows the vertical list to that game's two
        // entries.
        gm.horizontalList.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals(List.of("Sample Fighter - دانلود دیتا", "Sample Fighter - راهنما"), entryNames(gm));

        gm.searchIconView.performClick();
        assertEquals(View.VISIBLE, gm.searchContainer.getVisibility());
        // With submit false the query filters as its text changes. The result holds entries of two
        // games, so search looks past the selected game.
        gm.searchView.setQuery("راهنما", false);
        assertEquals(List.of("Sample Racer - راهنما", "Sample Fighter - راهنما"), entryNames(gm));

        // The first back closes the search bar and keeps the activity; the second opens MA and
        // finishes.
        gm.backButton.performClick();
        assertEquals(View.GONE, gm.searchContainer.getVisibility());
        assertTrue(!gm.isFinishing());
        gm.backButton.performClick();
        assertEquals(MA.class.getName(), shadowOf(gm).getNextStartedActivity().getComponent().getClassName());
        assertTrue(gm.isFinishing());
    }

    @Test
    public void offlineShowsTheRetryDialogAndRetryLoads() throws Exception {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // The current network info is saved so that it can be restored before the retry.
        android.net.NetworkInfo online = cm.getActiveNetworkInfo();
        // With no active network the activity shows the retry dialog and loads no games.
        shadowOf(cm).setActiveNetworkInfo(null);
        GM gm = start();
        idleUntil(() -> dialogText(gm) != null);
        assertTrue(dialogText(gm).startsWith("ارتباط با سرور انجام نشد"));
        assertEquals(0, gm.horizontalAdapter.getItemCount());

        shadowOf(cm).setActiveNetworkInfo(online);
        // The rat button of the dialog retries, now with the network back.
        gm.dialogHelper.dialog.findViewById(R.id.rat).performClick();
        idleUntil(() -> gm.horizontalAdapter.getItemCount() == 3);
        assertEquals(3, gm.horizontalAdapter.getItemCount());
    }

    @Test
    public void answerWithABadSignatureShowsTheRetryDialog() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        // The fresh key did not sign the server's answers, so the catalogue fails verification and
        // is never listed.
        System.setProperty("garranix.Music2", Base64.getEncoder().encodeToString(generator.generateKeyPair().getPublic().getEncoded()));
        GM gm = start();
        idleUntil(() -> dialogText(gm) != null);
        assertTrue(dialogText(gm).startsWith("ارتباط با سرور انجام نشد"));
        assertEquals(0, gm.horizontalAdapter.getItemCount());
    }
}

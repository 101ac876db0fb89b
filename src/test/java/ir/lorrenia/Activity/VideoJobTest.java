/*
 * Robolectric tests of the two video screens, VideoGame and VideoGameSetting, fed by a
 * StandInServer whose Settings.json lists titles and video URLs. Each test sets
 * garranix.geturlserver, builds the screen and drives the main looper with await and idle while
 * the ExoPlayer and server threads post back. The first test reaches both screens from MA's tiles
 * and checks the rows, inline playback and fullscreen with back handling. The second starts with
 * nothing listening on a reserved port to reach the retry dialog, then serves on that port. The
 * third covers the lifecycle and the recycling of each row's player.
 */
package ir.lorrenia.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.core.AutoSizeTextHolder;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Player;
import com.google.firebase.FirebaseApp;
import java.io.File;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import org.garranix.garranix.R;
import org.garranix.garranix.SystemBack;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import standin.StandInServer;

/** Videos: MA's video tiles open both screens, which list Settings.json's entries and play them inline and fullscreen. */
@RunWith(RobolectricTestRunner.class)
public class VideoJobTest {
    /**
     * Gives each test a fresh folder for its own Settings.json and video copy.
     */
    @Rule public TemporaryFolder tmp = new TemporaryFolder();
    /**
     * Holds only the last server started by serve, which is the one tearDown stops.
     */
    private StandInServer server;

    /**
     * Stops the server, clears the URL property and drops Firebase instances, so each test starts
     * from none.
     */
    @After
    public void tearDown() {
        if (server != null) server.stop();
        System.clearProperty("garranix.geturlserver");
        FirebaseApp.clearInstancesForTest();
    }

    @Test
    public void menuOpensBothVideoScreensThatListPlayAndGoFullscreen() throws Exception {
        // The returned base URL also prefixes the media URI expected below.
        String base = serve(new File("stubs/server/data"), 0);
        Application app = RuntimeEnvironment.getApplication();
        FirebaseApp.initializeApp(app); // as the manifest's FirebaseInitProvider does at start
        SystemBack.applyManifest();
        // The active network is reported as Wi-Fi before MA is built.
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), wifi);
        MA ma = Robolectric.buildActivity(MA.class).setup().get();
        idle(500);
        RecyclerView tiles = ma.findViewById(R.id.Recyclerleft);
        // Tile 2 starts VideoGame and tile 0 starts VideoGameSetting; each started intent is taken
        // right after its click, so the two are not mixed up.
        tiles.findViewHolderForAdapterPosition(2).itemView.performClick();
        idle(500);
        Intent videos = shadowOf(ma).getNextStartedActivity();
        assertEquals(VideoGame.class.getName(), videos.getComponent().getClassName());
        tiles.findViewHolderForAdapterPosition(0).itemView.performClick();
        idle(500);
        Intent settingVideos = shadowOf(ma).getNextStartedActivity();
        assertEquals(VideoGameSetting.class.getName(), settingVideos.getComponent().getClassName());

        // The screens are built from the captured intents, as the system would launch them.
        VideoGame game = Robolectric.buildActivity(VideoGame.class, videos).setup().get();
        // Waits for two items and both rows' players in STATE_READY; ready stays false while a row
        // is unbound or has no player.
        await(() -> game.items.size() == 2 && ready(game.recyclerView, 0) && ready(game.recyclerView, 1));
        AutoSizeTextHolder row = row(game.recyclerView, 0);
        assertEquals("Intro", row.titleView.getText().toString());
        assertEquals("Controls", row(game.recyclerView, 1).titleView.getText().toString());
        ExoPlayer player = row.sourceHolder;
        // The row's media URI is the served base plus files/video1.mp4, and the 1000 ms duration
        // is that file's length.
        assertEquals(base + "files/video1.mp4", player.getCurrentMediaItem().localConfiguration.uri.toString());
        assertEquals(1000, player.getDuration());
        // The blur cover is hidden for a playable video; the second test shows it staying for a
        // broken one.
        assertEquals(View.GONE, row.blurView.getVisibility());
        // A tap on the player view starts playback; the two waits check that it plays and that the
        // position moves past 0.
        row.playerView.performClick();
        await(player::isPlaying);
        await(() -> player.getCurrentPosition() > 0);

        // The play button enters fullscreen: the same player moves to the adapter's fullscreen
        // view and is detached from the row's view.
        row.playButton.performClick();
        idle(400);
        assertTrue(game.adapter.inFullscreen);
        assertSame(player, game.adapter.playerView.getPlayer());
        assertNull(row.playerView.getPlayer());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, game.getRequestedOrientation());
        // The first back only leaves fullscreen, reattaching the player to the row and restoring
        // portrait. The second back finishes the screen and releases the row's player, leaving
        // sourceHolder null.
        pressBack(game);
        assertFalse(game.adapter.inFullscreen);
        assertSame(player, row.playerView.getPlayer());
        assertEquals(View.GONE, game.adapter.fullscreenContainer.getVisibility());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, game.getRequestedOrientation());
        assertFalse(game.isFinishing());
        pressBack(game);
        assertTrue(game.isFinishing());
        assertNull(row.sourceHolder);

        // The same flow on the settings screen, whose data has one entry.
        VideoGameSetting setting = Robolectric.buildActivity(VideoGameSetting.class, settingVideos).setup().get();
        await(() -> setting.items.size() == 1 && ready(setting.recyclerView, 0));
        AutoSizeTextHolder settingRow = row(setting.recyclerView, 0);
        assertEquals("Settings", settingRow.titleView.getText().toString());
        settingRow.playButton.performClick();
        idle(400);
        assertTrue(setting.adapter.inFullscreen);
        pressBack(setting);
        assertFalse(setting.adapter.inFullscreen);
        assertSame(settingRow.sourceHolder, settingRow.playerView.getPlayer());
        assertFalse(setting.isFinishing());
        pressBack(setting);
        assertTrue(setting.isFinishing());
        assertNull(settingRow.sourceHolder);
    }

    @Test
    public void failedListOffersRetryAndBrokenVideoStaysCovered() throws Exception {
        // This Settings.json holds only the vsettingpspgames key, so VideoGame, which reads
        // vpspgames, finds no list.
        File settings = videoData("{\"vsettingpspgames\": []}");
        int port;
        // Opening and closing a socket on port 0 yields a port that is free but unbound, so the
        // app's requests fail. The same port is later passed to serve, so the app's base URL never
        // has to change.
        try (ServerSocket free = new ServerSocket(0)) {
            port = free.getLocalPort();
        }
        System.setProperty("garranix.geturlserver", "http://127.0.0.1:" + port + "/");

        // No server: the loading gives way to a retry dialog.
        VideoGame game = Robolectric.buildActivity(VideoGame.class).setup().get();
        // The presenter's dialog can be null or still hidden while loading; showing covers both.
        await(() -> showing(game.presenter.dialog));
        // Kept so the next wait can tell that a new dialog appeared instead of the old one still
        // showing.
        Dialog unreachable = game.presenter.dialog;
        TextView retry = unreachable.findViewById(R.id.rat);
        assertEquals("تلاش مجدد", retry.getText().toString());

        // The server is up but its Settings.json lacks this screen's key: retry again.
        serve(new File(tmp.getRoot(), "data"), port);
        retry.performClick();
        await(() -> game.presenter.dialog != unreachable && showing(game.presenter.dialog));
        assertEquals(0, game.items.size());

        // The second entry names missing.mp4, which is absent from the served files, so its player
        // fails.
        Files.writeString(settings.toPath(), "{\"vpspgames\": [{\"title\": \"Good\", \"url\": \"${server}files/video1.mp4\"},"
                + " {\"title\": \"Gone\", \"url\": \"${server}files/missing.mp4\"}]}");
        // Sets the modification time 2000 ms after the time the rewrite left, so the new file
        // never shares the old version's timestamp.
        settings.setLastModified(settings.lastModified() + 2000);
        game.presenter.dialog.findViewById(R.id.rat).performClick();
        // Waits for both rows, the first one ready and the second bound with a player error.
        await(() -> game.items.size() == 2 && ready(game.recyclerView, 0)
                && row(game.recyclerView, 1) != null && row(game.recyclerView, 1).sourceHolder.getPlayerError() != null);
        assertFalse(showing(game.presenter.dialog));
        assertFalse(showing(game.presenter.loadingDialog));
        // The good row is uncovered, while the broken one keeps its blur, hides its progress bar
        // and never reaches STATE_READY.
        assertEquals(View.GONE, row(game.recyclerView, 0).blurView.getVisibility());
        AutoSizeTextHolder broken = row(game.recyclerView, 1);
        assertEquals(View.VISIBLE, broken.blurView.getVisibility());
        assertEquals(View.GONE, broken.progressBar.getVisibility());
        assertNotSame(Player.STATE_READY, broken.sourceHolder.getPlaybackState());
        // Closes the screen with the layout's back button.
        game.findViewById(R.id.backbtn).performClick();
    }

    @Test
    public void aPausedVideoStaysPausedWhenTheAppReturnsAndARowScrolledBackStillPlays() throws Exception {
        // Builds six entries, V0 to V5, all pointing to the same video: {"vpspgames": [{"title":
        // "V0", "url": ...}, {"title": "V1", ...}, ...]}. That is enough rows for row 0 to leave
        // the screen when scrolled.
        StringBuilder videos = new StringBuilder("{\"vpspgames\": [");
        for (int i = 0; i < 6; i++) videos.append(i == 0 ? "" : ", ").append("{\"title\": \"V").append(i).append("\", \"url\": \"${server}files/video1.mp4\"}");
        videoData(videos.append("]}").toString());
        serve(new File(tmp.getRoot(), "data"), 0);
        // The controller is kept so the lifecycle can be driven by hand below.
        ActivityController<VideoGame> controller = Robolectric.buildActivity(VideoGame.class).setup();
        VideoGame game = controller.get();
        await(() -> game.items.size() == 6 && ready(game.recyclerView, 0));
        AutoSizeTextHolder row = row(game.recyclerView, 0);
        ExoPlayer player = row.sourceHolder;
        // Playback starts first, so the background check below begins with a playing video.
        row.playerView.performClick();
        row.playButton.performClick();
        idle(400);
        assertTrue(game.adapter.inFullscreen);

        // Playing when the app goes to the background: it plays again on return.
        controller.pause().stop().restart().start().resume();
        assertTrue(player.getPlayWhenReady());
        // Paused by the user first: it stays paused.
        player.pause();
        controller.pause().stop().restart().start().resume();
        assertFalse(player.getPlayWhenReady());
        // Leaves fullscreen so the player is back in the list before scrolling.
        pressBack(game);

        // Scrolled off (its player is released) and back from the list's cache: the row gets a new player.
        int height = row.itemView.getHeight();
        game.recyclerView.scrollBy(0, height * 2);
        idle(200);
        assertNull(row.sourceHolder);
        game.recyclerView.scrollBy(0, -height * 2);
        idle(200);
        assertSame(row, row(game.recyclerView, 0));
        assertNotNull(row.sourceHolder);
        assertSame(row.sourceHolder, row.playerView.getPlayer());
        // The new player must reach STATE_READY, not just exist.
        await(() -> ready(game.recyclerView, 0));
    }

    /** A data folder, tmp/data, with the stand-in's video and this Settings.json; gives the Settings.json. */
    private File videoData(String settingsJson) throws Exception {
        // TemporaryFolder.newFolder fails if the folder already exists, so each test can call this
        // only once.
        File data = tmp.newFolder("data");
        new File(data, "files").mkdirs();
        Files.copy(new File("stubs/server/data/files/video1.mp4").toPath(), new File(data, "files/video1.mp4").toPath());
        // Parent folders are made first, since writeString does not create them.
        File settings = new File(data, "psp/pspgames/signed/Settings.json");
        settings.getParentFile().mkdirs();
        Files.writeString(settings.toPath(), settingsJson);
        return settings;
    }

    /**
     * Replaces the server field, so tearDown stops only the latest server. Port 0 picks a free
     * port; a given port reuses one reserved earlier.
     */
    private String serve(File data, int port) throws Exception {
        server = new StandInServer(new File("stubs"), data);
        String base = server.start(port);
        System.setProperty("garranix.geturlserver", base);
        return base;
    }

    /**
     * Returns null when the position has no bound holder; the cast assumes every row holder is an
     * AutoSizeTextHolder.
     */
    private static AutoSizeTextHolder row(RecyclerView list, int position) {
        return (AutoSizeTextHolder) list.findViewHolderForAdapterPosition(position);
    }

    /**
     * False for an unbound row, a released player (null) or any state but READY, such as buffering
     * or an error.
     */
    private static boolean ready(RecyclerView list, int position) {
        AutoSizeTextHolder row = row(list, position);
        return row != null && row.sourceHolder != null && row.sourceHolder.getPlaybackState() == Player.STATE_READY;
    }

    private static boolean showing(Dialog dialog) {
        return dialog != null && dialog.isShowing();
    }

    /**
     * After the back press the looper idles 400 ms, so fullscreen exit or finishing runs before
     * the caller checks.
     */
    private static void pressBack(Activity activity) throws Exception {
        SystemBack.press(activity.getWindow().getDecorView());
        idle(400);
    }

    /** Runs the main looper (the players' and the server's threads post back to it) until the condition holds. */
    private static void await(BooleanSupplier condition) throws Exception {
        // Up to 300 rounds of idle(100), about 30 s of looper time and 6 s of real time. It then
        // asserts, so a timeout fails here rather than later.
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) idle(100);
        assertTrue("timed out", condition.getAsBoolean());
    }

    private static void idle(long ms) throws Exception {
        // Works in 100 ms slices, rounding up: idle(400) runs 4 slices and idle(450) would run 5.
        // Each slice also sleeps 20 ms of real time.
        for (long t = 0; t < ms; t += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }
}

package ir.lorrenia.Downloader;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.Service;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.widget.TextView;
import app.core.DeleteQueue;
import ir.lorrenia.Activity.GM;
import ir.lorrenia.Activity.StoreActivity;
import ir.lorrenia.service.Nativek;
import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.model.FileHeader;
import org.garranix.garranix.R;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;
import standin.StandInServer;

/**
 * A game's data from the game menu: download (paused and resumed once), extraction, delete, and
 * the not-enough-coins and not-enough-space messages. The test plays the system's part for the
 * services the app starts and stops.
 */
@RunWith(RobolectricTestRunner.class)
public class DownloadJobTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final Map<String, ServiceController<?>> services = new HashMap<>();
    private StandInServer server;
    private ActivityController<GM> controller;
    private GM gm;
    private File saveData;

    @Before
    public void setUp() throws Exception {
        server = new StandInServer(new File("stubs"), new File("stubs/server/data")).slow(100);
        System.setProperty("garranix.geturlserver", server.start(0));
        // The device: all-files access granted, and the folders that MA's storage setup makes.
        ShadowEnvironment.addExternalDir("sdcard");
        shadowOf(app).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        saveData = new File(Environment.getExternalStorageDirectory(), ".atg/PSP/SAVEDATA");
        saveData.mkdirs();
    }

    @After
    public void tearDown() {
        controller.pause().stop().destroy();
        for (ServiceController<?> service : services.values()) service.destroy();
        server.stop();
        DownloadState.getInstance().fullReset();
        DownloadCallManager.getInstance().clearHandler();
        ExtractEventBus.clearListener();
        DeleteQueue.pendingPaths.clear();
    }

    /** Opens the game menu on the tile at this position and taps the first entry of its list. */
    private void tapFirstEntryOfGame(int tile) throws Exception {
        controller = Robolectric.buildActivity(GM.class).setup();
        gm = controller.get();
        idleUntil(() -> gm.horizontalAdapter.getItemCount() == 3);
        gm.horizontalList.findViewHolderForAdapterPosition(tile).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        gm.verticalList.findViewHolderForAdapterPosition(0).itemView.performClick();
    }

    private void idleUntil(BooleanSupplier done) throws Exception {
        for (int t = 0; t < 400 && !done.getAsBoolean(); t++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25));
            deliverServiceCommands();
            Thread.sleep(25);
        }
    }

    private void deliverServiceCommands() throws Exception {
        Intent intent;
        while ((intent = shadowOf(app).getNextStoppedService()) != null) {
            ServiceController<?> service = services.remove(intent.getComponent().getClassName());
            if (service != null) service.destroy();
        }
        while ((intent = shadowOf(app).getNextStartedService()) != null) {
            String name = intent.getComponent().getClassName();
            if (!services.containsKey(name)) {
                services.put(name, Robolectric.buildService(Class.forName(name).asSubclass(Service.class), intent).create());
            }
            services.get(name).withIntent(intent).startCommand(0, 1);
        }
        services.values().removeIf(service -> shadowOf(service.get()).isStoppedBySelf() && service.destroy() != null);
    }

    private Notification foregroundNotification() {
        return shadowOf(services.get(DownloadForegroundService.class.getName()).get()).getLastForegroundNotification();
    }

    private String dialogText() {
        return gm.dialogHelper.dialog == null ? "" : ((TextView) gm.dialogHelper.dialog.findViewById(R.id.dialogTitle)).getText().toString();
    }

    @Test
    public void gameDataDownloadsWithPauseAndResumeThenExtractsAndDeletes() throws Exception {
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 100_000, 100_000, 100_000);
        DownloadState state = DownloadState.getInstance();
        tapFirstEntryOfGame(1);
        idleUntil(() -> state.getDownloadedBytes() > 0);
        gm.findViewById(R.id.stop_download_image).performClick();
        File temp = new File(saveData, "fighter.zip.tempspgames");
        idleUntil(() -> temp.length() > 0 && "ادامه".contentEquals(foregroundNotification().actions[1].title));
        assertTrue(state.isPaused());
        File served = new File("stubs/server/data/files/fighter.zip");
        assertTrue(temp.length() > 0 && temp.length() < served.length());

        // Resumed from the notification's "continue" button.
        foregroundNotification().actions[1].actionIntent.send();
        idleUntil(() -> state.getStatus() == DownloadState.Status.COMPLETED && services.isEmpty());
        assertEquals(DownloadState.Status.COMPLETED, state.getStatus());

        ZipFile zip = new ZipFile(served, Nativek.Musickzp().toCharArray());
        for (FileHeader entry : zip.getFileHeaders()) {
            try (InputStream in = zip.getInputStream(entry)) {
                assertArrayEquals(entry.getFileName(), in.readAllBytes(), Files.readAllBytes(new File(saveData, entry.getFileName()).toPath()));
            }
        }

        gm.verticalList.findViewHolderForAdapterPosition(0).itemView.performClick();
        gm.dialogHelper.dialog.findViewById(R.id.okay).performClick();
        idleUntil(() -> !new File(saveData, "FIGHTER01").exists() && services.isEmpty());
        assertFalse(new File(saveData, "FIGHTER01").exists());
        assertFalse(new File(saveData, "fighter.zip").exists());
    }

    @Test
    public void tooFewCoinsAskForThemAndTooLittleSpaceSaysSo() throws Exception {
        tapFirstEntryOfGame(0);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(dialogText().contains("20 سکه"));
        gm.dialogHelper.dialog.findViewById(R.id.cancel).performClick();
        assertEquals(StoreActivity.class.getName(), shadowOf(gm).getNextStartedActivity().getComponent().getClassName());
        // Paying is gated by AppIntegrity's check, which stays in force here: nothing is taken or fetched.
        gm.verticalList.findViewHolderForAdapterPosition(0).itemView.performClick();
        gm.dialogHelper.dialog.findViewById(R.id.okay).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("خطای امنیتی رخ داد", ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toastMessage)).getText().toString());
        assertNull(shadowOf(app).getNextStartedService());

        // The free game with no room on the data partition: the space message instead of a download.
        gm.horizontalList.findViewHolderForAdapterPosition(1).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        gm.verticalList.findViewHolderForAdapterPosition(0).itemView.performClick();
        idleUntil(() -> dialogText().contains("حافظه"));
        assertTrue(dialogText().startsWith("برای دانلود فایل نیاز به حداقل 10 مگابایت حافظه"));
        assertNull(shadowOf(app).getNextStartedService());
    }

    @Test
    public void aDeleteCutShortGoesOnWhenTheGameMenuOpensAgain() throws Exception {
        File left = new File(saveData, "FIGHTER01/DATA.BIN");
        left.getParentFile().mkdirs();
        Files.write(left.toPath(), new byte[10]);
        DeleteQueue.enqueue(app, new ArrayList<>(List.of(left.getParent())), true);
        shadowOf(app).clearStartedServices();  // the process ended before the service ran
        controller = Robolectric.buildActivity(GM.class).setup();
        gm = controller.get();
        idleUntil(() -> !left.getParentFile().exists() && services.isEmpty());
        assertFalse(left.getParentFile().exists());
    }
}

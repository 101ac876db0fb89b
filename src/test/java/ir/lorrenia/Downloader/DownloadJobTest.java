/*
 * Robolectric tests that drive the game menu GM against a StandInServer, with shared storage and
 * all-files access granted: download with pause and resume, segmented download, cancel, a cut-off
 * connection, extraction stopped or restarted, delete, and the coin and space checks. Robolectric
 * does not run the services the app starts by itself. So idleUntil hands the services map to
 * Launch.runServices on every round, and tests use an empty map as the sign that the services have
 * ended. Files land under .atg/PSP/SAVEDATA, and assertExtracted compares each served zip entry
 * with its extracted copy by SHA-256. serveBigZip builds a larger AES zip to reach the segmented
 * path and long extractions.
 */
package ir.lorrenia.Downloader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.widget.TextView;
import app.core.DeleteQueue;
import ir.lorrenia.Activity.GM;
import ir.lorrenia.Activity.StoreActivity;
import ir.lorrenia.service.Nativek;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.security.DigestInputStream;
import java.security.MessageDigest;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.function.BooleanSupplier;
import java.util.stream.Stream;
import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.model.FileHeader;
import net.lingala.zip4j.model.ZipParameters;
import net.lingala.zip4j.model.enums.CompressionMethod;
import net.lingala.zip4j.model.enums.EncryptionMethod;
import org.garranix.garranix.Launch;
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
import org.robolectric.shadows.ShadowPowerManager;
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
    /**
     * Keyed by service class name, as foregroundNotification's lookup shows; Launch.runServices
     * fills and empties it.
     */
    private final Map<String, ServiceController<?>> services = new HashMap<>();
    private StandInServer server;
    private ActivityController<GM> controller;
    private GM gm;
    private File saveData;

    @Before
    public void setUp() throws Exception {
        // Slowed so a download is still running when a test pauses, cancels or cuts it off.
        server = new StandInServer(new File("stubs"), new File("stubs/server/data")).slow(100);
        System.setProperty("garranix.geturlserver", server.start(0));
        // The device: all-files access granted, and the folders that MA's storage setup makes.
        ShadowEnvironment.addExternalDir("sdcard");
        shadowOf(app).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        // Every test's downloads, temp files and extracted folders go here.
        saveData = new File(Environment.getExternalStorageDirectory(), ".atg/PSP/SAVEDATA");
        saveData.mkdirs();
    }

    @After
    public void tearDown() {
        // Every test sets controller, either through tapFirstEntryOfGame or directly, so it is
        // non-null here.
        controller.pause().stop().destroy();
        for (ServiceController<?> service : services.values()) service.destroy();
        server.stop();
        // These are process-wide singletons; without the resets, a status, handler, listener or
        // queued path from one test would be seen by the next.
        DownloadState.getInstance().fullReset();
        DownloadCallManager.getInstance().clearHandler();
        ExtractEventBus.clearListener();
        DeleteQueue.pendingPaths.clear();
    }

    /** Opens the game menu on the tile at this position and taps the first entry of its list. */
    private void tapFirstEntryOfGame(int tile) throws Exception {
        controller = Robolectric.buildActivity(GM.class).setup();
        gm = controller.get();
        // Waits for all three game tiles. Tile 0 is the game that costs coins and tile 1 is the
        // free game whose data is fighter.zip.
        idleUntil(() -> gm.horizontalAdapter.getItemCount() == 3);
        gm.horizontalList.findViewHolderForAdapterPosition(tile).itemView.performClick();
        // Lets the vertical list rebind to the chosen game before its first row is tapped.
        shadowOf(Looper.getMainLooper()).idle();
        gm.verticalList.findViewHolderForAdapterPosition(0).itemView.performClick();
    }

    private void idleUntil(BooleanSupplier done) throws Exception {
        // At most 400 rounds of 25 ms looper time plus 25 ms sleep, about 10 s. A service round
        // runs each time, and nothing fails on timeout, so callers assert afterwards.
        for (int t = 0; t < 400 && !done.getAsBoolean(); t++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25));
            Launch.runServices(services);
            Thread.sleep(25);
        }
    }

    /** Each entry of the served zip is on the device with the same bytes. */
    private void assertExtracted(File served) throws Exception {
        // Opens the zip with the same password the app uses. Entry names such as
        // FIGHTER01/DATA.BIN resolve under saveData, and the entry name is the failure message.
        ZipFile zip = new ZipFile(served, Nativek.Musickzp().toCharArray());
        for (FileHeader entry : zip.getFileHeaders()) {
            assertEquals(entry.getFileName(), sha256(zip.getInputStream(entry)), sha256(new FileInputStream(new File(saveData, entry.getFileName()))));
        }
    }

    /**
     * Reads the stream to its end through the digest and closes it. It returns the 32-byte hash as
     * 64 lowercase hex characters.
     */
    private static String sha256(InputStream in) throws Exception {
        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        try (InputStream stream = new DigestInputStream(in, digest)) {
            stream.transferTo(OutputStream.nullOutputStream());
        }
        return HexFormat.of().formatHex(digest.digest());
    }

    /**
     * Serves a copy of the stand-in's data whose fighter.zip, the free game's data, is made here: an AES zip
     * of about 9.7 MB with the code's password, holding FIGHTER01/BIG.BIN (256 MB of zeros) and
     * FIGHTER01/DATA.BIN (9 MB of random bytes). The folder, target/bigdata, is left for -Dlaunch.data.
     */
    private File serveBigZip() throws Exception {
        Path from = Path.of("stubs/server/data"), to = Path.of("target/bigdata");
        try (Stream<Path> paths = Files.walk(from)) {
            for (Path path : (Iterable<Path>) paths::iterator) {
                if (!Files.isDirectory(path)) Files.copy(path, Files.createDirectories(to.resolve(from.relativize(path)).getParent()).resolve(path.getFileName()), StandardCopyOption.REPLACE_EXISTING);
            }
        }
        File zip = to.resolve("files/fighter.zip").toFile(), big = to.resolve("BIG.BIN").toFile(), data = to.resolve("DATA.BIN").toFile();
        try (RandomAccessFile zeros = new RandomAccessFile(big, "rw")) {
            // 256L << 20 is 268,435,456 bytes, all zeros, which compress to little under the
            // default method.
            zeros.setLength(256L << 20);
        }
        // 9 << 20 is 9,437,184 random bytes. The fixed seed 27 gives the same bytes on every run,
        // and because they hardly compress, this entry makes up most of the zip's size.
        byte[] random = new byte[9 << 20];
        new Random(27).nextBytes(random);
        Files.write(data.toPath(), random);
        // The copied fighter.zip is removed so the new archive starts empty rather than gaining
        // entries.
        zip.delete();
        ZipParameters params = new ZipParameters();
        params.setEncryptFiles(true);
        params.setEncryptionMethod(EncryptionMethod.AES);
        try (ZipFile out = new ZipFile(zip, Nativek.Musickzp().toCharArray())) {
            params.setFileNameInZip("FIGHTER01/BIG.BIN");
            out.addFile(big, params);
            params.setFileNameInZip("FIGHTER01/DATA.BIN");
            // STORE is set only after BIG.BIN is added, so just DATA.BIN is stored uncompressed.
            params.setCompressionMethod(CompressionMethod.STORE);
            out.addFile(data, params);
        }
        big.delete();
        data.delete();
        // The new server is not slowed; callers call slow themselves when they need it.
        server.stop();
        server = new StandInServer(new File("stubs"), to.toFile());
        System.setProperty("garranix.geturlserver", server.start(0));
        return zip;
    }

    private Notification foregroundNotification() {
        // Only valid while the download service is in the map; otherwise the lookup yields null
        // and this throws.
        return shadowOf(services.get(DownloadForegroundService.class.getName()).get()).getLastForegroundNotification();
    }

    private String dialogText() {
        // An empty string when no dialog exists, so contains and startsWith checks just fail and
        // idleUntil keeps waiting.
        return gm.dialogHelper.dialog == null ? "" : ((TextView) gm.dialogHelper.dialog.findViewById(R.id.dialogTitle)).getText().toString();
    }

    @Test
    public void gameDataDownloadsWithPauseAndResumeThenExtractsAndDeletes() throws Exception {
        // Registers 100,000 free and available blocks on the data partition, so the space check
        // passes. The coins test leaves this out and gets the space message.
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 100_000, 100_000, 100_000);
        DownloadState state = DownloadState.getInstance();
        tapFirstEntryOfGame(1);
        // Waits for the first bytes, so the stop lands in the middle of the download.
        idleUntil(() -> state.getDownloadedBytes() > 0);
        gm.findViewById(R.id.stop_download_image).performClick();
        File temp = new File(saveData, "fighter.zip.tempspgames");
        // The pause is settled once the partial file has data and the notification's second action
        // reads continue.
        idleUntil(() -> temp.length() > 0 && "ادامه".contentEquals(foregroundNotification().actions[1].title));
        assertTrue(state.isPaused());
        File served = new File("stubs/server/data/files/fighter.zip");
        assertTrue(temp.length() > 0 && temp.length() < served.length());

        // Resumed from the notification's "continue" button.
        foregroundNotification().actions[1].actionIntent.send();
        // Completion alone is not enough: waiting for no services also covers the extraction that
        // follows.
        idleUntil(() -> state.getStatus() == DownloadState.Status.COMPLETED && services.isEmpty());
        assertEquals(DownloadState.Status.COMPLETED, state.getStatus());

        assertExtracted(served);

        // A tap on a game whose data is present opens a dialog whose okay button deletes it.
        gm.verticalList.findViewHolderForAdapterPosition(0).itemView.performClick();
        gm.dialogHelper.dialog.findViewById(R.id.okay).performClick();
        idleUntil(() -> !new File(saveData, "FIGHTER01").exists() && services.isEmpty());
        assertFalse(new File(saveData, "FIGHTER01").exists());
        assertFalse(new File(saveData, "fighter.zip").exists());
    }

    @Test
    public void aZipOf8MbOrMoreDownloadsInSegmentsThenJoinsAndExtracts() throws Exception {
        File served = serveBigZip();
        server.slow(100);
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 100_000, 100_000, 100_000);
        tapFirstEntryOfGame(1);
        File segments = new File(saveData, "fighter.zip.segtemp");
        idleUntil(() -> segments.length() == served.length());  // the segments' file, at full length from the start
        // The segment metadata file sits beside the segments' file while the download runs.
        assertTrue(new File(saveData, "fighter.zip.segmeta").exists());
        // The throttle is lifted so the rest finishes within idleUntil's limit.
        server.slow(0);
        idleUntil(() -> DownloadState.getInstance().getStatus() == DownloadState.Status.COMPLETED && services.isEmpty());
        assertEquals(DownloadState.Status.COMPLETED, DownloadState.getInstance().getStatus());
        assertFalse(segments.exists());
        assertExtracted(served);
    }

    @Test
    public void cancelFromTheNotificationStopsTheDownloadAndItsServiceAndKeepsThePartialFile() throws Exception {
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 100_000, 100_000, 100_000);
        tapFirstEntryOfGame(1);
        idleUntil(() -> DownloadState.getInstance().getDownloadedBytes() > 0);
        // The first action is cancel and the second is pause or continue.
        Notification.Action cancel = foregroundNotification().actions[0];
        assertEquals("لغو", cancel.title.toString());
        cancel.actionIntent.send();
        idleUntil(services::isEmpty);
        assertTrue(services.isEmpty());
        assertEquals(DownloadState.Status.IDLE, DownloadState.getInstance().getStatus());
        // The partial file stays for a later download to go on from.
        File temp = new File(saveData, "fighter.zip.tempspgames");
        // Measured, then measured again after 300 ms of real time; the same length shows nothing
        // still writes to the file.
        long partial = temp.length();
        Thread.sleep(300);
        assertTrue(partial > 0 && partial < new File("stubs/server/data/files/fighter.zip").length());
        assertEquals(partial, temp.length());
        assertFalse(new File(saveData, "fighter.zip").exists());
    }

    @Test
    public void aDownloadCutOffShowsItsErrorAndLetsTheDeviceSleep() throws Exception {
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 100_000, 100_000, 100_000);
        tapFirstEntryOfGame(1);
        idleUntil(() -> DownloadState.getInstance().getDownloadedBytes() > 0);
        // A wake lock is held while the download runs and must be released after the error.
        assertTrue(ShadowPowerManager.getLatestWakeLock().isHeld());
        // Stopping the server cuts the connection mid-download.
        server.stop();
        idleUntil(() -> DownloadState.getInstance().getStatus() == DownloadState.Status.ERROR);
        Thread.sleep(500);  // a progress report still on its way
        // One more second of looper time and a service round let the last report and the service's
        // stop run before the checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Launch.runServices(services);
        assertFalse(ShadowPowerManager.getLatestWakeLock().isHeld());
        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        assertEquals("خطا در دانلود", shadowOf(notifications).getAllNotifications().get(0).extras.getString(Notification.EXTRA_TITLE));
    }

    @Test
    public void stoppingAnExtractionStopsItAndKeepsTheZip() throws Exception {
        // Right after serveBigZip the server is not slowed, so the download ends quickly and the
        // wait is really for the extraction.
        File served = serveBigZip();
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 100_000, 100_000, 100_000);
        tapFirstEntryOfGame(1);
        File big = new File(saveData, "FIGHTER01/BIG.BIN");
        idleUntil(big::exists);
        // Another tap while it extracts offers to stop it.
        gm.verticalList.findViewHolderForAdapterPosition(0).itemView.performClick();
        // A second tap during extraction shows a dialog whose okay button stops it.
        assertEquals("توقف استخراج", ((TextView) gm.dialogHelper.dialog.findViewById(R.id.okay)).getText().toString());
        gm.dialogHelper.dialog.findViewById(R.id.okay).performClick();
        idleUntil(() -> services.isEmpty() && !big.exists());
        assertTrue(services.isEmpty());
        assertFalse(ZipExtractor.isExtracting());
        assertEquals("استخراج متوقف شد", ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toastMessage)).getText().toString());
        // The entry being written is dropped, the next one never starts, and the zip stays for another try.
        assertFalse(big.exists());
        assertFalse(new File(saveData, "FIGHTER01/DATA.BIN").exists());
        // The zip keeps its full served length, so it can be extracted again.
        assertEquals(served.length(), new File(saveData, "fighter.zip").length());
    }

    @Test
    public void aSecondStartWhileItExtractsRunsTheNewExtractionToItsEnd() throws Exception {
        File served = serveBigZip();
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 100_000, 100_000, 100_000);
        tapFirstEntryOfGame(1);
        idleUntil(new File(saveData, "FIGHTER01/BIG.BIN")::exists);
        // The same start that launchExtractService sends, while the first run still extracts.
        app.startService(new Intent(app, ExtractForegroundService.class).putExtra("fileName", "fighter.zip")
                .putExtra("zipPath", new File(saveData, "fighter.zip").getAbsolutePath()).putExtra("targetDir", saveData.getAbsolutePath()));
        idleUntil(services::isEmpty);
        assertFalse(ZipExtractor.isExtracting());
        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        assertEquals("استخراج کامل شد", shadowOf(notifications).getNotification(NotificationHelper.NOTIF_RESULT).extras.getString(Notification.EXTRA_TITLE));
        assertExtracted(served);
    }

    @Test
    public void tooFewCoinsAskForThemAndTooLittleSpaceSaysSo() throws Exception {
        // No space is registered in this test. Tile 0's dialog asks for 20 coins.
        tapFirstEntryOfGame(0);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(dialogText().contains("20 سکه"));
        // The dialog's cancel button leads to StoreActivity.
        gm.dialogHelper.dialog.findViewById(R.id.cancel).performClick();
        assertEquals(StoreActivity.class.getName(), shadowOf(gm).getNextStartedActivity().getComponent().getClassName());
        // Paying is gated by AppIntegrity's check, which stays in force here: nothing is taken or fetched.
        gm.verticalList.findViewHolderForAdapterPosition(0).itemView.performClick();
        gm.dialogHelper.dialog.findViewById(R.id.okay).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("خطای امنیتی رخ داد", ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toastMessage)).getText().toString());
        // No service was started, so nothing was fetched.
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
        // A 10-byte file in FIGHTER01 plays the part of a game folder left half deleted.
        File left = new File(saveData, "FIGHTER01/DATA.BIN");
        left.getParentFile().mkdirs();
        Files.write(left.toPath(), new byte[10]);
        DeleteQueue.enqueue(app, new ArrayList<>(List.of(left.getParent())), true);
        shadowOf(app).clearStartedServices();  // the process ended before the service ran
        // Opening GM again should pick up the queued path and remove the folder.
        controller = Robolectric.buildActivity(GM.class).setup();
        gm = controller.get();
        idleUntil(() -> !left.getParentFile().exists() && services.isEmpty());
        assertFalse(left.getParentFile().exists());
    }
}

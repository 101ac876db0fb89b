/*
 * Bundles many small deferred actions into one Runnable: the opcode fixed at construction picks
 * one of 29 numbered cases (0 to 28) or the default, and that case casts target and payload to the
 * types it needs and acts on them. The cases cover ad views, serial task scheduling, audio track
 * release, media playback state, file deletion progress, downloads, Firebase token fetching, asset
 * copying and startup directory setup. An instance holds only its three final fields, and any
 * shared state lives in the target objects, guarded by their own monitors where the code locks
 * them. Passing objects that do not match the types the opcode expects fails with
 * ClassCastException when run is called.
 */
package app.core;

import android.app.Activity;
import android.app.NotificationManager;
import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.media.AudioTrack;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.StrictMode;
import android.view.View;

import com.adivery.sdk.AdiveryBannerAdViewBase;
import com.adivery.sdk.networks.adivery.AdActivity;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.messaging.FirebaseMessaging;

import ir.lorrenia.Activity.CoinFreeActivity;
import ir.lorrenia.Activity.MA;
import ir.lorrenia.Downloader.DownloadManager;
import ir.lorrenia.Helper.DeleteForegroundService;
import ir.lorrenia.service.Nativek;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

public final class CachedResultRunnable implements Runnable {
    /**
     * Selects the branch in run; a value outside 0 to 28 falls through to the default branch.
     */
    public final int opcode;
    public final Object target;
    public final Object payload;

    /**
     * Argument order differs from field order: the first argument becomes target, the second the
     * opcode and the third the payload.
     */
    public CachedResultRunnable(Object value, int value2, Object anotherValue) {
        this.opcode = value2;
        this.target = value;
        this.payload = anotherValue;
    }

    /**
     * Hands a value to a DeferredProvider once: the UNSET check, then swapping out the handler and
     * storing the delegate under the provider's monitor, means the value is published at most once
     * and any second call fails.
     */
    private final void provideResult() {
        DeferredProvider dataExtractor = (DeferredProvider) this.target;
        ValueProvider transformedResult = (ValueProvider) this.payload;
        if (dataExtractor.delegate == DeferredProvider.UNSET) {
            ProviderHandler dataConsumer;
            // Reading and clearing the handler together with setting the delegate keeps a handler
            // from being read after the value is stored, so the value goes to exactly one handler.
            synchronized (dataExtractor) {
                dataConsumer = dataExtractor.handler;
                dataExtractor.handler = null;
                dataExtractor.delegate = transformedResult;
            }
            // The handler registered before the value arrived receives it; with none registered
            // this throws NullPointerException.
            dataConsumer.handle(transformedResult);
        } else {
            Errors.fail("provide() can be called only once.");
        }
    }

    /**
     * Deletes one path for the delete service, then updates its counters and either finishes the
     * service or refreshes the progress notification.
     */
    private final void deleteFileAndNotify() {
        DeleteForegroundService deleteForegroundService = (DeleteForegroundService) this.target;
        String str = (String) this.payload;
        AtomicBoolean atomicBoolean = DeleteForegroundService.running;
        boolean z;
        try {
            boolean insideStorage;
            try {
                // Canonical paths resolve links and ".." segments before the prefix check. For
                // example, with storage at /storage/emulated/0, the path
                // /storage/emulated/0/Download/a.bin is inside, while /storage/emulated/01/x is
                // not, because a separator is appended to the root.
                String canonicalPath = Environment.getExternalStorageDirectory().getCanonicalPath();
                String canonicalPath2 = new File(str).getCanonicalPath();
                // The storage root itself is excluded by the equals check, so it is never passed
                // to deletePath.
                insideStorage = canonicalPath2.startsWith(canonicalPath + File.separator) && !canonicalPath2.equals(canonicalPath);
            } catch (IOException ignored) {
                // A path that cannot be canonicalised counts as not inside storage, so it is
                // reported as done without being deleted.
                insideStorage = false;
            }
            // Only paths below external storage are actually deleted; any other path counts as done
            z = !insideStorage || DeleteForegroundService.deletePath(str);
        } catch (Throwable ignored) {
            // Any exception or error from the deletion itself counts as a failure, which
            // increments failedCount below.
            z = false;
        }
        // The path leaves the pending set whether or not deletion succeeded; only a success also
        // dequeues it.
        DeleteQueue.pendingPaths.remove(str);
        if (z) {
            DeleteQueue.dequeue(deleteForegroundService, str);
        }
        int i = 0;
        int i2;
        int size;
        // The counters change together under the service lock so that concurrent deletions see a
        // consistent done, failed and pending state.
        synchronized (deleteForegroundService.lock) {
            deleteForegroundService.activePaths.remove(str);
            i2 = deleteForegroundService.doneCount + 1;
            deleteForegroundService.doneCount = i2;
            if (!z) {
                deleteForegroundService.failedCount++;
            }
            // The deletion that brings pendingCount to zero or below finishes the service instead
            // of posting progress.
            if (--deleteForegroundService.pendingCount <= 0) {
                i = 1;
            }
            size = deleteForegroundService.totalCount;
        }
        if (i != 0) {
            deleteForegroundService.finishService(false);
            return;
        }
        try {
            // Progress is shown under notification id 1, with totalCount as the maximum and the
            // new doneCount as the current value; any failure to notify is ignored.
            NotificationManager nm = (NotificationManager) deleteForegroundService.getSystemService("notification");
            if (nm != null) {
                nm.notify(1, deleteForegroundService.buildProgressNotification(size, i2));
            }
        } catch (Exception ignored2) {
        }
    }

    /**
     * Flushes and releases a track. The finally block opens the latch and decrements the pending
     * release count even if release throws, so waiters are never stuck.
     */
    private final void releaseAudioTrack() {
        AudioTrack audioTrack = (AudioTrack) this.target;
        BooleanLatch latch = (BooleanLatch) this.payload;
        try {
            audioTrack.flush();
            audioTrack.release();
        } finally {
            latch.tryOpen();
            synchronized (AudioOutput.releaseLock) {
                // The release that brings the count to zero shuts the executor down and clears the
                // static reference.
                if (--AudioOutput.pendingReleaseCount == 0) {
                    AudioOutput.releaseExecutor.shutdown();
                    AudioOutput.releaseExecutor = null;
                }
            }
        }
    }

    /**
     * Adds a provider's value to a LazyCollection. While values is null the provider is queued;
     * afterwards its value is fetched and added right away.
     */
    private final void appendToList() {
        LazyCollection lazyCollection = (LazyCollection) this.target;
        ValueProvider provider = (ValueProvider) this.payload;
        // The null check and the add run under the collection's monitor, so each provider is
        // either queued or resolved, not both.
        synchronized (lazyCollection) {
            if (lazyCollection.values == null) {
                lazyCollection.pendingProviders.add(provider);
            } else {
                lazyCollection.values.add(provider.get());
            }
        }
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Each opcode selects the action to run with target and payload
        switch (opcode) {
            case 0:
                AdActivity.a_2.a((com.adivery.sdk.e1) target, (Context) payload);
                return;
            case 1:
                AdiveryBannerAdViewBase.a((AdiveryBannerAdViewBase) target, (View) payload);
                return;
            case 2:
                // Runs one task, then asks the runner to schedule the next one. The finally block
                // keeps the chain moving even when the task throws, and the exception still
                // propagates.
                SerialRunner serialRunner = (SerialRunner) target;
                Runnable task = (Runnable) payload;
                try {
                    task.run();
                } finally {
                    serialRunner.scheduleNext();
                }
                return;
            case 3:
                TypedHolder holder = (TypedHolder) target;
                // The empty synchronized block only waits until no other thread holds the monitor
                // before the code below continues.
                synchronized ((SyncMonitor) payload) {
                }
                ConnectionHolder cHolder = (ConnectionHolder) holder.secondary;
                int apiLevel = RuntimeInfo.apiLevel;
                AnalyticsDispatcher busyManager = cHolder.player.analytics;
                busyManager.sendEvent(busyManager.createEventTime((PeriodKey) busyManager.queueTracker.currentPeriod), 1013, new EventAction(0));
                return;
            case 4:
                // Stores the given string under "last_view_time" in the owning CoinFreeActivity's
                // preferences.
                CoinsProvider coinsProvider = (CoinsProvider) target;
                String str = (String) payload;
                CoinFreeActivity coF = (CoinFreeActivity) coinsProvider.owner;
                coF.dataStore.preferences.storeValue("last_view_time", str);
                return;
            case 5:
                provideResult();
                return;
            case 6:
                appendToList();
                return;
            case 7:
                // Applies the thread priority, and the StrictMode policy if one is set, to the
                // current thread before running the action; with a null policy the thread keeps
                // its current one.
                ThreadConfig threadConfig = (ThreadConfig) target;
                Runnable action = (Runnable) payload;
                android.os.Process.setThreadPriority(threadConfig.priority);
                StrictMode.ThreadPolicy threadPolicy = threadConfig.threadPolicy;
                if (threadPolicy != null) {
                    StrictMode.setThreadPolicy(threadPolicy);
                }
                action.run();
                return;
            case 8:
                ((ResourceCallback) target).onResult((String) payload);
                return;
            case 9:
                ((ResourceCallback) target).onResource((String) payload);
                return;
            case 10:
                ((CallbackRef) target).onFailure((IOException) payload);
                return;
            case 11:
                ((CallbackRef) target).onResponse((String) payload);
                return;
            case 12:
                releaseAudioTrack();
                return;
            case 13:
                // A session is acquired and tracked only while the manager has a nonzero
                // prepareCount and this reference has not been released.
                PreacquiredSession reference = (PreacquiredSession) target;
                ProgressListener progressListener = (ProgressListener) payload;
                SessionManager sessionManager = reference.manager;
                if (sessionManager.prepareCount != 0 && !reference.released) {
                    Looper looper = sessionManager.playbackLooper;
                    // getClass serves as a null check: a null playbackLooper throws here, before
                    // the session is acquired.
                    looper.getClass();
                    reference.acquired = sessionManager.acquireSession(looper, reference.eventDispatcher, progressListener, false);
                    sessionManager.preacquiredSessions.add(reference);
                }
                return;
            case 14:
                PlaylistBundle playlistBundle = (PlaylistBundle) target;
                Uri uri = (Uri) payload;
                // The pending flag is cleared before loading, so the load runs as an immediate one
                // rather than a deferred one.
                playlistBundle.loadPending = false;
                playlistBundle.loadImmediately(uri);
                return;
            case 15:
                // Runs the Callable and puts either its return value or any Exception it throws
                // into the sink taken from the payload's owner.
                Callable callable = (Callable) this.target;
                ResultSink sink = (TaskResult) ((CoinsProvider) this.payload).owner;
                try {
                    sink.setResult(callable.call());
                    return;
                } catch (Exception e) {
                    sink.setException(e);
                    return;
                }
            case 16:
                deleteFileAndNotify();
                return;
            case 17:
                DownloadManager.onStatusUpdate((DownloadManager) target, (String) payload);
                return;
            case 18:
                DownloadManager.openDownloadedFile((Activity) target, (File) payload);
                return;
            case 19:
                DownloadManager.onDownloadError((DownloadManager) target, (DownloadManager.DownloadError) payload);
                return;
            case 20:
                DownloadManager.runSequentially((Runnable) target, (Runnable) payload);
                return;
            case 21:
                // Applies one batch of playback updates. Discontinuity and change reasons build up
                // across batches, and the state is only applied once pendingAcks drops to zero.
                ConnectionController connectionController = (ConnectionController) target;
                PlaybackUpdate update = (PlaybackUpdate) payload;
                connectionController.pendingAcks -= update.ackCount;
                if (update.hasDiscontinuity) {
                    connectionController.discontinuityReason = update.discontinuityReason;
                    connectionController.hasPendingDiscontinuity = true;
                }
                if (update.hasChangeReason) {
                    connectionController.changeReason = update.changeReason;
                }
                if (connectionController.pendingAcks == 0) {
                    MediaTimeline timeline = ((PlaybackState) update.playbackState).timeline;
                    // When the timeline goes from non-empty to empty, the masking index is reset
                    // to -1 and the masking position to 0.
                    if (!connectionController.playbackState.timeline.isEmpty() && timeline.isEmpty()) {
                        connectionController.maskingIndex = -1;
                        connectionController.maskingPositionMs = 0L;
                    }
                    if (!timeline.isEmpty()) {
                        List list = Arrays.asList(((PlaylistTimeline) timeline).timelines);
                        // Each child timeline is matched by index to a source holder, so the two
                        // counts must be equal or the check fails.
                        Conditions.check(list.size() == connectionController.sourceHolders.size());
                        for (int i = 0; i < list.size(); i++) {
                            ((SourceHolder) connectionController.sourceHolders.get(i)).timeline = (MediaTimeline) list.get(i);
                        }
                    }
                    // j keeps this initial value unless a position discontinuity is detected
                    // below.
                    long j = -9223372036854775807L;
                    boolean isZero = false;
                    if (connectionController.hasPendingDiscontinuity) {
                        // A discontinuity is taken to have happened when the period id changes or
                        // when the new start position differs from the current position.
                        if (!((PlaybackState) update.playbackState).periodId.equals(connectionController.playbackState.periodId) || ((PlaybackState) update.playbackState).startPositionUs != connectionController.playbackState.positionUs) {
                            isZero = true;
                        }
                        if (isZero) {
                            if (!timeline.isEmpty() && !((PlaybackState) update.playbackState).periodId.isAd()) {
                                PlaybackState state = (PlaybackState) update.playbackState;
                                Object obj = state.periodId.periodUid;
                                PeriodInfo periodInfo = connectionController.period;
                                timeline.getPeriod(obj, periodInfo);
                                // For a non-ad period on a non-empty timeline, the window offset
                                // is added. For example, a startPositionUs of 2,000,000 with a
                                // windowOffsetUs of 500,000 gives j = 2,500,000. Ads and empty
                                // timelines use the start position alone.
                                j = state.startPositionUs + periodInfo.windowOffsetUs;
                            } else {
                                j = ((PlaybackState) update.playbackState).startPositionUs;
                            }
                        }
                    }
                    // The pending flag is cleared before updateState, so the next batch starts
                    // without a discontinuity.
                    connectionController.hasPendingDiscontinuity = false;
                    connectionController.updateState((PlaybackState) update.playbackState, 1, connectionController.changeReason, isZero, connectionController.discontinuityReason, j, -1, false);
                    return;
                }
                return;
            case 22:
                ((IntentHandler) target).handle((Intent) payload);
                return;
            case 23:
                // Tasks.await blocks the current thread until the token task completes. The token
                // goes to the completer, and any failure, including an interrupt, goes to fail.
                FirebaseMessaging firebaseMessaging = (FirebaseMessaging) this.target;
                ResultCompleter completer = (ResultCompleter) this.payload;
                try {
                    completer.complete(Tasks.await(firebaseMessaging.getToken()));
                    return;
                } catch (Exception e2) {
                    completer.fail(e2);
                    return;
                }
            case 24:
                TextInputCallback inputCallback = (TextInputCallback) target;
                String str2 = (String) payload;
                // getClass serves as a null check on the callback.
                inputCallback.getClass();
                // Only text longer than two characters is forwarded: "ab" is dropped and "abc" is
                // passed on.
                if (str2.length() > 2) {
                    TextInputHost.onTextEntered((TextInputHost) inputCallback.target, str2);
                    return;
                }
                return;
            case 25:
                ValueSupplier supplier = (ValueSupplier) target;
                ResultCompleter completer2 = (ResultCompleter) payload;
                try {
                    // Computes the value on the current thread and completes with it, or fails the
                    // completer with any Exception thrown.
                    completer2.complete(supplier.compute());
                    return;
                } catch (Exception e3) {
                    completer2.fail(e3);
                    return;
                }
            case 26:
                JobService jobService = (JobInfoSchedulerService) target;
                JobParameters jobParameters = (JobParameters) payload;
                // Passing false for needsReschedule marks the job as finished without asking
                // JobScheduler to retry it.
                jobService.jobFinished(jobParameters, false);
                return;
            case 27:
                MA mainActivity = (MA) target;
                String assetDir = (String) payload;
                int i3 = MA.DEFAULT_VALUE;
                AssetManager assetManager = mainActivity.getAssets();
                try {
                    // Copies every entry listed under the asset directory to a file with the same
                    // name. A null or empty listing reports code 1, a full copy reports code 2,
                    // and an IOException in the try block reports code 3, each posted to the UI
                    // thread.
                    String[] names = assetManager.list(assetDir);
                    if (names != null && names.length != 0) {
                        int length = names.length;
                        for (int i5 = 0; i5 < length; i5++) {
                            String name = names[i5];
                            mainActivity.copyAssetToFile(assetDir + "/" + name, name);
                        }
                        mainActivity.runOnUiThread(new ActionRunnable(mainActivity, 2));
                        return;
                    }
                    mainActivity.runOnUiThread(new ActionRunnable(mainActivity, 1));
                    return;
                } catch (IOException e4) {
                    mainActivity.runOnUiThread(new ActionRunnable(mainActivity, 3));
                    return;
                }
            case 28:
                MA ma = (MA) target;
                ResultCallback startupCallback = (ResultCallback) payload;
                int i4 = MA.DEFAULT_VALUE;
                // Prepares .atg/PSP on external storage with SYSTEM, SAVEDATA and GAME subfolders.
                // mkdirs results are not checked, so an existing or uncreatable folder is passed
                // over silently.
                BackupManager.init(ma);
                File sdcard = Environment.getExternalStorageDirectory();
                File rootDir = new File(sdcard, ".atg");
                if (!rootDir.exists()) {
                    rootDir.mkdirs();
                }
                // The .atg root path goes to Nativek before any of the PSP subfolders are created.
                Nativek.setPackageName(rootDir.getAbsolutePath());
                File pspDir = new File(rootDir, "PSP");
                if (!pspDir.exists()) {
                    pspDir.mkdirs();
                }
                File systemDir = new File(pspDir, "SYSTEM");
                if (!systemDir.exists()) {
                    systemDir.mkdirs();
                }
                // SYSTEM becomes the activity's destination directory.
                ma.destinationDir = systemDir.getAbsolutePath();
                File saveDataDir = new File(pspDir, "SAVEDATA");
                if (!saveDataDir.exists()) {
                    saveDataDir.mkdirs();
                }
                File gameDir = new File(pspDir, "GAME");
                if (!gameDir.exists()) {
                    gameDir.mkdirs();
                }
                // The startup callback is posted to the UI thread only after every folder step
                // above has run.
                ma.runOnUiThread(new TaskRunnable(startupCallback, 24));
                return;
            default:
                // Any opcode outside 0 to 28 lands here and passes the source's gMu result to the
                // payload consumer.
                com.google.android.exoplayer2.util.QTGWymiD source = (com.google.android.exoplayer2.util.QTGWymiD) target;
                ((ValueConsumer) payload).accept(source.gMu());
                return;
        }
    }
}

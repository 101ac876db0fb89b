/*
 * Extracts a ZIP archive into a destination folder and reports start, progress, success,
 * cancellation, error or lack of space to a listener through tasks posted on a main-looper
 * Handler. extractZipFile checks the archive, free space and folder, then submits work to a
 * single-thread executor. performExtraction opens the archive, creates directory entries, and
 * splits file entries at 50 MiB. Big entries are extracted one by one with byte-level progress,
 * then small ones run sequentially or on a pool. The static flags isExtracting and isCancelled are
 * shared by every run; the notify and postError methods clear isExtracting with getAndSet, so only
 * the first outcome of a run is posted.
 */
package ir.lorrenia.Downloader;

import app.core.DispatchTask;
import app.core.EntrySizeFunction;
import app.core.InsufficientSpaceRunnable;
import app.core.ListenerRunnable;
import app.core.ToastRunnable;
import app.core.WorkerThreadFactory;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import ir.lorrenia.service.Nativek;

import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.model.FileHeader;
import net.lingala.zip4j.progress.ProgressMonitor;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.ExecutorCompletionService;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public class ZipExtractor {
    /**
     * Threshold on the count of small entries: 5 small files go sequential, while 6 or more go to
     * the pool.
     */
    private static final int MIN_FILES_FOR_PARALLEL = 6;
    /**
     * Small-file progress is posted every 20th finished entry and at the last one; for 45 entries
     * that is at 20, 40 and 45.
     */
    private static final int PROGRESS_BATCH         = 20;
    /**
     * 50 × 1024 × 1024 = 52,428,800 bytes; entries at or above this size take the big-file path.
     */
    private static final long BIG_FILE_THRESHOLD    = 50L * 1024 * 1024;
    private static final String TAG = "ZipExtractor";
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    private static final int CPU = Runtime.getRuntime().availableProcessors();
    /**
     * Pool size cap between 2 and 12: 1 core gives 2, 8 cores give 8, and 16 cores give 12.
     */
    private static final int MAX_THREADS = Math.max(2, Math.min(CPU, 12));

    /**
     * With only one thread, runs never overlap, and tasks queued behind a run (such as the cancel
     * report from cancelExtraction) execute only after it ends.
     */
    private static final ExecutorService extractionExecutor =
            Executors.newSingleThreadExecutor(new WorkerThreadFactory(2));

    /**
     * True from extractZipFile until the first outcome is posted; it also tells a new call whether
     * an old run must be reset.
     */
    private static final AtomicBoolean isExtracting  = new AtomicBoolean(false);
    /**
     * Polled between entries, and during waits, by every extraction path.
     */
    private static final AtomicBoolean isCancelled   = new AtomicBoolean(false);

    // Future برای cancel واقعی
    private static volatile Future<?> currentTask = null;

    // keeps the listener alive while only weak references are handed to the workers
    private static volatile ExtractListener strongListenerRef;


    /**
     * The big-file step returns this instead of notifying on success, so the caller can continue
     * with small files; ERROR means the error was already posted.
     */
    public enum ExtractResult { SUCCESS, CANCELLED, ERROR }

    /**
     * Runs the whole extraction synchronously on the calling thread.
     */
    public static void startExtraction(File zipFile, File destFolder, WeakReference<ExtractListener> ref) {
        performExtraction(zipFile, destFolder, ref);
    }

    /**
     * Creates the missing parent directories of the entry's output path, so extractFile can write
     * nested entries.
     */
    private static void ensureParent(File destFolder, FileHeader entry) {
        File outFile = new File(destFolder, entry.getFileName());
        File parent  = outFile.getParentFile();
        if (parent != null && !parent.exists() && !parent.mkdirs()) {
            parent.getAbsolutePath();
        }
    }

    /**
     * Extracts the big entries in order with the archive's own background mode and polls its
     * ProgressMonitor, so per-entry byte progress and cancellation can be handled between polls.
     * Returns CANCELLED, ERROR (after posting the error) or SUCCESS.
     */
    private static ExtractResult extractBigFilesWithProgress(ZipFile zip,
                                                             File zipFile,
                                                             char[] password,
                                                             List<FileHeader> bigEntries,
                                                             File destFolder,
                                                             int totalFiles,
                                                             int startIndex,
                                                             WeakReference<ExtractListener> listenerRef) {

        // With run-in-thread on, zip4j performs extractFile on its own thread and returns at once,
        // which leaves this thread free to poll progress and the cancel flag.
        zip.setRunInThread(true);
       ProgressMonitor progress = zip.getProgressMonitor();
        try {
            for (int i = 0; i < bigEntries.size(); i++) {
                // Cancellation is checked before each entry starts.
                if (isCancelled.get()) return ExtractResult.CANCELLED;

                FileHeader entry = bigEntries.get(i);
                // startIndex shifts the count so labels continue across phases; current is 1-based
                // for display.
                int globalIndex = startIndex + i;
                int current = globalIndex + 1;
                String entryName=entry.getFileName();
                try {
                    validateZipSlip(destFolder, entry);
                    ensureParent(destFolder, entry);
                    File outFile=new File(destFolder, entry.getFileName());
                    // Any existing file at the target path is removed before extraction.
                    if(outFile.exists()) outFile.delete();
                    zip.extractFile(entry, destFolder.getAbsolutePath());
                    try{
                        // Gives the archive thread a moment to leave the READY state; otherwise
                        // the first poll could see READY from before the entry began and treat it
                        // as finished.
                        Thread.sleep(50);
                    }catch (InterruptedException e){
                        Thread.currentThread().interrupt();
                        return ExtractResult.CANCELLED;
                    }
                    // Polls the archive's progress object every 300 ms until it is ready again,
                    // rechecking cancellation on each pass. An error result at that point counts as
                    // a failure.
                    while(true){
                        if (isCancelled.get()) return ExtractResult.CANCELLED;
                        if(progress.getState()==ProgressMonitor.State.READY){
                            if(progress.getResult()==ProgressMonitor.Result.ERROR){
                                postError(listenerRef,"خطا در استخراج: "+entryName,zipFile);
                                return ExtractResult.ERROR;
                            }
                            // On completion the percent is current × 100 / totalFiles, so the 2nd
                            // of 8 files gives 25 and the label "2/8".
                            postProgress(listenerRef, (current * 100) / totalFiles,current+"/"+totalFiles);
                            break;
                        }
                        int bytesDone=progress.getPercentDone();
                        // Blends finished files with the current file's byte percent; globalIndex
                        // 1, totalFiles 4 and 50% done give 25 + 12.5, which truncates to 37.
                        int overall = (int) ((globalIndex * 100.0 / totalFiles) + (bytesDone / (double) totalFiles));
                        postProgress(listenerRef,overall,current+"/"+totalFiles);
                        try{
                            Thread.sleep(300);
                        }catch (InterruptedException e){
                            Thread.currentThread().interrupt();
                            return ExtractResult.CANCELLED;
                        }
                    }
                } catch (Exception e) {
                    // A failure seen after cancellation is reported as a cancel, not an error.
                    if (isCancelled.get()) return ExtractResult.CANCELLED;
                    postError(listenerRef, "خطا در استخراج: " + entryName, zipFile);
                    return ExtractResult.ERROR;
                }
            }
            return ExtractResult.SUCCESS;
        } finally {
            // Only a cancelled run stops the archive's worker thread; a normal finish leaves
            // nothing running.
            if (isCancelled.get()) {
                progress.setCancelAllTasks(true);  // the archive's own thread stops too
                // Waited for, so the entry it drops on stopping is gone before a next run writes it.
                ExecutorService archiveThread = zip.getExecutorService();
                if (archiveThread != null) {
                    archiveThread.shutdown();
                    try {
                        // Waits at most 500 ms for the archive thread to stop.
                        archiveThread.awaitTermination(500, java.util.concurrent.TimeUnit.MILLISECONDS);
                    } catch (InterruptedException e) {
                        Thread.currentThread().interrupt();
                    }
                }
            }
            // Always restores synchronous mode, because extractSequential may reuse this same
            // ZipFile afterwards and depends on extractFile returning only when the entry is
            // written.
            zip.setRunInThread(false);
        }
    }

    /**
     * Extracts small entries on a fixed pool. Each pool thread opens its own ZipFile, and all
     * of them are closed in finally. The run ends with one cancelled, error or success
     * notification.
     */
    private static void extractParallel(File zipFile, char[] password,
                                        List<FileHeader> entries, File destFolder, int totalFiles,
                                        int startIndex, WeakReference<ExtractListener> listenerRef) {

        // Thread count is the smaller of MAX_THREADS and the entry count; for example, 6 entries
        // with a cap of 8 use 6 threads.
        ExecutorService pool = Executors.newFixedThreadPool(
                Math.min(MAX_THREADS, entries.size()), new WorkerThreadFactory(3));
        final AtomicBoolean hadError = new AtomicBoolean(false);
        final AtomicInteger completed = new AtomicInteger(0);
        final int safeStart = startIndex;
        final int safeTotal = totalFiles;
        final int safeEntrySize = entries.size();
        // Synchronized because pool threads add their instances concurrently from initialValue;
        // the list lets finally close every instance, since remove clears only the calling
        // thread's slot.
        final List<ZipFile> allZips = Collections.synchronizedList(new ArrayList<>());
        // Each pool thread lazily opens its own ZipFile, so no instance is shared between threads;
        // a failed open yields null, which the task treats as an error.
        final ThreadLocal<ZipFile> tlZip = new ThreadLocal<ZipFile>() {
            @Override public ZipFile initialValue() {
                try {
                    ZipFile z = (password != null)
                            ? new ZipFile(zipFile, password)
                            : new ZipFile(zipFile, null);
                    allZips.add(z);
                    return z;
                } catch (Exception e) { return null; }
            }
        };
        // The completion service hands back futures as they finish, which lets the wait loop count
        // finished tasks without regard to order.
        ExecutorCompletionService<Boolean> ecs = new ExecutorCompletionService<>(pool);
        for (FileHeader entry : entries) {
            ecs.submit(() -> {
                // Tasks that start after a cancel, an earlier error or an interrupt return false
                // without work, but they still produce a future for the wait loop.
                if (isCancelled.get() || hadError.get() || Thread.currentThread().isInterrupted())
                    return false;
                try {
                    validateZipSlip(destFolder, entry);
                    ensureParent(destFolder, entry);
                    File outFile = new File(destFolder, entry.getFileName());
                    if(outFile.exists())   outFile.delete();

                    ZipFile z = tlZip.get();
                    if (z == null) {
                        hadError.set(true);
                        return false;
                    }

                    z.extractFile(entry, destFolder.getAbsolutePath());
                    // The shared counter orders progress across threads; with 2 big entries done,
                    // done = 20 and total 50 give current 22 and 44%.
                    int done = completed.incrementAndGet();
                    int current = safeStart + done;
                    if (done % PROGRESS_BATCH == 0 || done == safeEntrySize) {
                        postProgress(listenerRef, (current * 100) / safeTotal, current + "/" + safeTotal);
                    }
                    return true;
                } catch (Exception e) {
                    // The error flag is set only when not cancelled, so failures caused by
                    // stopping do not turn a cancel into an error outcome.
                    if (!isCancelled.get()) {
                        hadError.set(true);
                        String msg = entry.getFileName();
                    }
                    return false;
                }
            });
        }
        // Stops new submissions while letting the queued tasks run.
        pool.shutdown();
        try {
            // Poll loop: هر ۲۰۰ms دوباره cancel چک می‌شه
            for (int i = 0; i < safeEntrySize; i++) {
                if (isCancelled.get()) {
                    pool.shutdownNow();
                    notifyCancelled(listenerRef);
                    return;
                }
                try {
                    // Each successful poll consumes one finished task; a timeout returns null, and
                    // the loop retries after rechecking the cancel flag.
                    Future<Boolean> f = ecs.poll(200, TimeUnit.MILLISECONDS);
                    if (f != null) {
                        // Task results are discarded here; failures are carried by hadError
                        // instead.
                        try { f.get(); } catch (Exception ignored) {}
                    } else {
                        i--; // timeout — دوباره try کن (cancel check دوباره اجرا میشه)
                    }
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt(); pool.shutdownNow();
                    notifyCancelled(listenerRef); return;
                }
            }
        } finally {
            // Runs on every exit, including the cancel returns, interrupting any tasks still
            // running before their ZipFiles are closed.
            pool.shutdownNow();
            tlZip.remove();
            for (ZipFile z : allZips) { try { z.close(); } catch (Exception ignored) {} }
        }

        // Precedence is cancel, then error, then success; each is posted only if isExtracting is
        // still set.
        if (isCancelled.get()) { notifyCancelled(listenerRef); }
        else if (hadError.get()) { postError(listenerRef, "خطا در استخراج برخی فایل\u200cها", zipFile); }
        else { notifySuccess(listenerRef); }
    }

    /**
     * Extracts on the caller's thread with the shared ZipFile; the first exception, including a
     * SecurityException from the path check, ends the run.
     */
    private static void extractSequential(ZipFile zip, List<FileHeader> entries,
                                          File destFolder, int totalFiles, int startIndex,
                                          WeakReference<ExtractListener> listenerRef) {
        try {
            int count = entries.size();
            for (int i = 0; i < count; i++) {
                // The interrupt is checked as well as the flag, because cancelExtraction calls
                // cancel(true) on the running task.
                if (isCancelled.get() || Thread.currentThread().isInterrupted()) {
                    notifyCancelled(listenerRef);
                    return;
                }
                FileHeader entry = entries.get(i);
                validateZipSlip(destFolder, entry);
                ensureParent(destFolder, entry);
                File outFile = new File(destFolder, entry.getFileName());
                if (outFile.exists()) outFile.delete();
                zip.extractFile(entry, destFolder.getAbsolutePath());

                int done = i + 1;
                int current = startIndex + done;
                if (done % PROGRESS_BATCH == 0 || done == count) {
                    postProgress(listenerRef, (current * 100) / totalFiles, current + "/" + totalFiles);
                }
            }
            // This catches a cancel that arrives after the last entry was written.
            if (isCancelled.get()) { notifyCancelled(listenerRef); }
            else { notifySuccess(listenerRef); }
        } catch (Exception e) {
            if (isCancelled.get()) notifyCancelled(listenerRef);
            else postError(listenerRef, "خطا در استخراج فایل\u200cها", null);
        }
    }

    /**
     * Starts a run. If one is already flagged, forceReset waits briefly and cancels it; the flag
     * is then set again because forceReset clears it.
     */
    public static void extractZipFile(File zipFile, File destFolder,ExtractListener l) {
        if (isExtracting.getAndSet(true)) {
            forceReset();
            isExtracting.set(true);
        }
        // Cleared so the new run is not seen as cancelled by a leftover flag.
        isCancelled.set(false);
        strongListenerRef = l;
        WeakReference<ExtractListener> ref = new WeakReference<>(l);
        if (zipFile == null || !zipFile.exists() || !zipFile.canRead()) {
            isExtracting.set(false);
            strongListenerRef = null;
            postError(ref, "فایل ZIP قابل خواندن نیست.", zipFile);
            return;
        }
        // The estimated unpacked size is checked against free space; a shortage is posted to the
        // handler directly.
        long estimated = FileUtils.estimateUnzippedSize(zipFile);
        if (!FileUtils.hasEnoughSpace(destFolder, estimated)) {
            isExtracting.set(false);
            strongListenerRef = null;
            mainHandler.post(new InsufficientSpaceRunnable(ref, estimated, 1));
            return;
        }
        if (!destFolder.exists() && !destFolder.mkdirs()) {
            isExtracting.set(false);
            strongListenerRef = null;
            postError(ref, "خطا در ساخت پوشه مقصد", zipFile);
            return;
        }

        // Posted before the task is submitted, so it is queued on the main thread ahead of
        // anything the task posts.
        mainHandler.post(new ListenerRunnable(ref, 0));

        // ذخیره Future برای cancel واقعی
        currentTask = extractionExecutor.submit(
                new DispatchTask(zipFile, destFolder, ref, 13));
    }

    /**
     * Opens the archive once, creates directories, sorts file entries into big and small, and runs
     * the big phase before the small phase.
     */
    private static void performExtraction(File zipFile, File destFolder, WeakReference<ExtractListener> ref) {
        if (isCancelled.get()) { notifyCancelled(ref); return; }

        // Null when there is no usable password, so the archive is opened without one.
        char[] psswd = getPassword();
        ZipFile zip = null;
        try {
            zip = psswd != null ? new ZipFile(zipFile, psswd) : new ZipFile(zipFile, null);
            List<FileHeader> entries = zip.getFileHeaders();
            // A missing listing is treated as an empty archive.
            if (entries == null) entries = Collections.emptyList();
            // An archive with no entries at all is reported as an error.
            if (entries.isEmpty()) {
                postError(ref, "ZIP خالی است", zipFile);
                return;
            }

            ArrayList<FileHeader> bigEntries   = new ArrayList<>();
            ArrayList<FileHeader> smallEntries = new ArrayList<>();

            for (FileHeader entry : entries) {
                if (isCancelled.get()) { notifyCancelled(ref); return; }
                // Directory entries are created here and are not counted in totalFiles;
                // safeResolve throws on a path outside the destination, and the outer catch
                // reports it.
                if (entry.isDirectory()) {
                    File dir = safeResolve(destFolder, entry.getFileName());
                    if (!dir.exists()) dir.mkdirs();
                } else {
                    // A negative size counts as 0, so an entry whose size is unknown goes to the
                    // small list.
                    if (Math.max(0L, entry.getUncompressedSize()) >= BIG_FILE_THRESHOLD) bigEntries.add(entry);
                    else smallEntries.add(entry);
                }
            }

            // Sorting largest first happens only on API 24 and above, where List.sort and
            // Comparator.comparingLong exist; older devices keep archive order.
            if (Build.VERSION.SDK_INT >= 24) {
                bigEntries.sort(Comparator.comparingLong(new EntrySizeFunction()).reversed());
                smallEntries.sort(Comparator.comparingLong(new EntrySizeFunction()).reversed());
            }

            int totalFiles = bigEntries.size() + smallEntries.size();
            boolean noBig   = bigEntries.isEmpty(), noSmall = smallEntries.isEmpty();
            // The choice between pool and sequential depends only on the number of small entries.
            boolean parallel = smallEntries.size() >= MIN_FILES_FOR_PARALLEL;

            // An archive that holds only directories ends here with success.
            if (totalFiles == 0) { notifySuccess(ref); return; }

            // Big files go first; small files then continue the count from smallStart, so 3 big
            // and 10 small files label the first small file "4/13".
            if (!noBig) {
                ExtractResult bigResult = extractBigFilesWithProgress(zip, zipFile, psswd, bigEntries, destFolder, totalFiles, 0, ref);
                if (bigResult == ExtractResult.CANCELLED) { notifyCancelled(ref); return; }
                if (bigResult == ExtractResult.ERROR) return; // postError قبلاً فراخوانی شده

                // big files done — حالا small files
                if (!noSmall) {
                    int smallStart = bigEntries.size();
                    if (parallel) {
                        extractParallel(zipFile, psswd, smallEntries, destFolder, totalFiles, smallStart, ref);
                    } else {
                        extractSequential(zip, smallEntries, destFolder, totalFiles, smallStart, ref);
                    }
                } else {
                    // With no small files, success follows the big phase directly.
                    notifySuccess(ref);
                }
            } else {
                if (parallel) {
                    extractParallel(zipFile, psswd, smallEntries, destFolder, totalFiles, 0, ref);
                } else {
                    extractSequential(zip, smallEntries, destFolder, totalFiles, 0, ref);
                }
            }
        } catch (Exception e) {
            // This covers failures opening the archive or reading its listing, and unsafe
            // directory paths.
            postError(ref, "خطا در باز کردن ZIP", zipFile);
        } finally {
            // The main ZipFile is closed on every path; the parallel phase closes its own
            // per-thread instances.
            if (zip != null) {
                try { zip.close(); } catch (Exception ignored) {}
            }
        }
    }

    /**
     * Sets the flag that every loop polls and interrupts the running task; the outcome is still
     * posted through the usual notify guard.
     */
    public static void cancelExtraction() {
        isCancelled.set(true);

        // interrupt واقعی روی worker thread
        Future<?> task = currentTask;
        if (task != null) {
            task.cancel(true); // اگه running باشه interrupt می‌شه
            // Runs after the task on the single thread and reports the cancel if the task never ran.
            final WeakReference<ExtractListener> ref = new WeakReference<>(strongListenerRef);
            // The identity check skips the report if a report method or forceReset has already
            // cleared the task, or if a newer run has replaced it.
            extractionExecutor.execute(() -> { if (currentTask == task) notifyCancelled(ref); });
        }
    }

    /**
     * Any exception, null or blank value gives null.
     */
    private static char[] getPassword() {
        try {
            String p = Nativek.Musickzp(); if(p==null) return null;
            p = p.trim(); if (p.isEmpty()) return null;
            return p.toCharArray();
        } catch (Exception e) { return null; }
    }

    public static boolean isExtracting() { return isExtracting.get(); }

    /**
     * Canonical paths resolve ".." and symbolic links; requiring the folder path plus a separator
     * rejects "../x", sibling folders such as "dest2", and the folder itself.
     */
    private static void validateZipSlip(File destFolder, FileHeader entry) throws IOException {
        File f = new File(destFolder, entry.getFileName());
        String destPath   = destFolder.getCanonicalPath();
        String targetPath = f.getCanonicalPath();
        if (!targetPath.startsWith(destPath + File.separator))
            throw new SecurityException("Zip Slip detected: " + entry.getFileName());
    }

    /**
     * Applies the same containment check as validateZipSlip and returns the resolved file when it
     * passes.
     */
    private static File safeResolve(File base, String newName) throws IOException {
        File child = new File(base, newName);
        String basePath = base.getCanonicalPath();
        String childPath = child.getCanonicalPath();
        if (!childPath.startsWith(basePath + File.separator)) {
            throw new SecurityException("Unsafe path: " + newName);
        }
        return child;
    }

    private static void postProgress(WeakReference<ExtractListener> ref, int percent, String label) {
        // Clamps into 0..100, so 105 becomes 100 and −3 becomes 0.
        int clamped = Math.max(0, Math.min(100, percent));
        mainHandler.post(new ToastRunnable(ref, clamped, label, 6));
    }

    /**
     * Calls onProgress only while the listener is still reachable; the third argument is always
     * empty.
     */
    public static void reportProgress(WeakReference<ExtractListener> ref, int percent, String label) {
        ExtractListener l = ref.get();
        if (l != null) l.onProgress(percent, label, "");
    }

    /**
     * Sends onStart, then an initial 0% progress.
     */
    public static void notifyStarted(WeakReference<ExtractListener> ref) {
            ExtractListener l = ref.get();
            if (l != null) {
                l.onStart("");
                l.onProgress(0, "","");
            }
    }

    private static void notifySuccess(WeakReference<ExtractListener> ref) {
        // Only the first outcome of a run passes this guard; later calls return without posting.
        if (!isExtracting.getAndSet(false)) return;
        mainHandler.post(new ListenerRunnable(ref, 2));
    }

    /**
     * Shared references are dropped before onSuccess, so a listener that starts a new run from the
     * callback does not have them cleared afterwards.
     */
    public static void reportSuccess(WeakReference<ExtractListener> ref) {
        // reset before notify
        currentTask = null;
        strongListenerRef = null;
        ExtractListener l = ref.get();
        if(l!=null) l.onSuccess();
    }

    private static void notifyCancelled(WeakReference<ExtractListener> ref) {
        // The same one-outcome guard as notifySuccess.
        if (!isExtracting.getAndSet(false)) return;
        mainHandler.post(new ListenerRunnable(ref, 1));
    }

    /**
     * Like reportSuccess, but calls onCancelled.
     */
    public static void reportCancelled(WeakReference<ExtractListener> ref) {
        // reset before notify
        currentTask = null;
        strongListenerRef = null;
        ExtractListener l = ref.get();
        if(l!=null) l.onCancelled();
    }

    private static void postError(WeakReference<ExtractListener> ref, String msg, File lastFile) {
        // The same one-outcome guard; when a run has already ended, the error is dropped.
        if (!isExtracting.getAndSet(false)) return;
        mainHandler.post(new DispatchTask(ref, msg, lastFile, 14));
    }

    /**
     * Like reportSuccess, but forwards the message and file to onError.
     */
    public static void reportError(WeakReference<ExtractListener> ref, String msg, File lastFile) {
        // reset before notify
        currentTask = null;
        strongListenerRef = null;
        ExtractListener l = ref.get();
        if (l != null) l.onError(msg, lastFile);
    }

    /**
     * Forwards the required byte count with false as the second argument; no shared state is
     * reset.
     */
    public static void reportInsufficientSpace(WeakReference<ExtractListener> ref, long requiredBytes) {
        ExtractListener l = ref.get();
        if (l != null) l.onInsufficientSpace(requiredBytes, false);
    }

    /**
     * Stops a previous run: it flags a cancel, waits up to 500 ms for the task, interrupts it,
     * then clears the flags and references for the next run.
     */
    public static void forceReset() {
        isCancelled.set(true);
        // Cleared first, so the old task's end reports nothing into the next run.
        isExtracting.set(false);
        Future<?> task = currentTask;
        if (task != null) {
            // Waited on before cancel, which would make get throw at once.
            try {
                task.get(500, java.util.concurrent.TimeUnit.MILLISECONDS);
                // اگه ۵۰۰ms کشید، ما صبر نمی‌کنیم — زنده ماندنش مشکلی نداره
            } catch (Exception ignored) {}
            // Interrupts the task if it is still running after the wait.
            task.cancel(true);
        }
        // Cleared again so the next run does not start out cancelled.
        isCancelled.set(false);
        currentTask = null;
        strongListenerRef = null;
    }

    /**
     * The one-argument Process.setThreadPriority changes the calling thread, so the new thread
     * sets its own priority when it starts.
     */
    public static Thread newMainThread(Runnable r) {
        Thread t = new Thread(() -> {
            android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);
            r.run();
        }, "ZipExtractor-Main");
        // The Java-level priority is set on the Thread object here, separately from the process
        // priority applied inside run.
        t.setPriority(Thread.NORM_PRIORITY);
        return t;
    }

    /**
     * Creates a named worker thread at one below normal priority, which is 4.
     */
    public static Thread newWorkerThread(Runnable r) {
        Thread t = new Thread(r, "ZipExtractor-Worker");
        t.setPriority(Thread.NORM_PRIORITY - 1);
        return t;
    }
}

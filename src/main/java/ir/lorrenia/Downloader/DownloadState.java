/*
 * Process-wide singleton that holds the active download's url, folder, name and temp file, plus
 * its status, byte counters, speed baseline, cancel flag and pending result fields. beginDownload
 * seeds the byte count from any existing temp file, so a resumed download starts at its partial
 * size. Workers then add bytes, and the generation-checked variant drops additions tagged with an
 * older number once newGeneration has advanced it. computeSpeedAndUpdate derives a rate from the
 * bytes added since its previous call. Counter changes are synchronized, while the getters and
 * simple setters read and write volatile fields directly.
 */
package ir.lorrenia.Downloader;

import java.io.File;

/**
 * وضعیت جهانی دانلود.
 * Singleton سبک بدون وابستگی به Context.
 */
public class DownloadState {

    public enum Status {
        IDLE, DOWNLOADING, PAUSED, EXTRACTING, COMPLETED, ERROR, CANCELLED
    }

    /**
     * Volatile is needed for the double-checked locking in getInstance, so that a thread never
     * sees a reference to a partly constructed object.
     */
    private static volatile DownloadState instance;

    // ── داده‌های دانلود ──────────────────────────────────────────────
    private volatile Status status  = Status.IDLE;
    private String url;
    private File   targetDir;
    private String fileName;
    private File   tempFile;

    // ── پیشرفت دانلود ────────────────────────────────────────────────
    private volatile long downloadedBytes = 0;
    private volatile long totalBytes      = 0;

    // ── محاسبه سرعت ─────────────────────────────────────────────────
    private volatile long lastTimestamp = 0;
    private volatile long lastBytes     = 0;

    // ── پرچم کنسل ────────────────────────────────────────────────────
    private volatile boolean forceCancelled = false;

    // ── خبرهای در انتظار ────────────────────────────────────────────
    public volatile boolean pendingSuccess        = false;
    /**
     * Other classes read and write these pending fields directly. No method here sets them, and
     * neither reset nor fullReset clears them.
     */
    public volatile boolean pendingSuccessIsZip   = false;
    public volatile boolean pendingSpaceError     = false;
    public volatile long    pendingSpaceRequired  = 0;
    public volatile boolean pendingExtractionError = false;
    public volatile File    pendingFailedZipFile  = null;

    // ── شماره نسل ───────────────────────────────────────────────────
    private volatile long generation = 0;

    private DownloadState() {}

    /**
     * The outer null check skips the lock once the instance exists. The inner check, taken under
     * the class lock, stops two racing threads from each creating an instance.
     */
    public static DownloadState getInstance() {
        if (instance == null) {
            synchronized (DownloadState.class) {
                if (instance == null) {
                    instance = new DownloadState();
                }
            }
        }
        return instance;
    }

    /**
     * شروع دانلود جدید؛ اگر فایل موقت از قبل وجود داشته باشد،
     * حجم آن به عنوان مقدار دانلودشده در نظر گرفته می‌شود.
     */
    public synchronized void beginDownload(String url, File targetDir, String fileName) {
        this.url = url;
        this.targetDir = targetDir;
        this.fileName = fileName;
        // The temp file sits beside the target and adds a fixed suffix, so "game.zip" becomes
        // "game.zip.tempspgames" in targetDir.
        tempFile = new File(targetDir, fileName + ".tempspgames");
        // An existing partial file's length becomes the starting count, so 40 MB already on disk
        // starts the counter at 40 MB. totalBytes stays 0 until a caller sets it.
        downloadedBytes = tempFile.exists() ? tempFile.length() : 0L;
        totalBytes      = 0L;
        lastTimestamp   = System.currentTimeMillis();
        // Starting the speed baseline at the resumed count means the first speed sample measures
        // only new traffic, not the bytes already on disk.
        lastBytes       = downloadedBytes;
        forceCancelled  = false;
        status          = Status.DOWNLOADING;
    }

    // ── دسترسی thread-safe به downloadedBytes ────────────────────────

    public synchronized void addDownloadedBytes(long bytes) {
        downloadedBytes += bytes;
    }

    /**
     * The bytes are added only when gen equals the current generation. For example, a worker
     * tagged 3 that reports after newGeneration has moved to 4 changes nothing.
     */
    public synchronized void addDownloadedBytesIfGeneration(long bytes, long gen) {
        if (generation == gen) downloadedBytes += bytes;
    }

    /**
     * Count and speed baseline are replaced together, so the next speed sample does not treat the
     * jump as downloaded traffic.
     */
    public synchronized void setDownloadedBaseline(long bytes) {
        downloadedBytes = bytes;
        lastBytes = bytes;
        lastTimestamp = System.currentTimeMillis();
    }

    /**
     * Clears the counters and the cancel flag and sets IDLE. It leaves url, targetDir, fileName,
     * tempFile, generation and the pending fields as they were.
     */
    public synchronized void reset() {
        downloadedBytes = 0;
        totalBytes      = 0;
        lastTimestamp   = 0;
        lastBytes       = 0;
        forceCancelled  = false;
        status          = Status.IDLE;
    }

    /**
     * Resets progress, the speed-calculation baseline, the cancel flag and the status.
     */
    public synchronized void fullReset() {
        downloadedBytes = 0;
        totalBytes      = 0;
        lastTimestamp   = 0;
        lastBytes       = 0;
        forceCancelled  = false;
        status          = Status.IDLE;
    }

    /**
     * The pre-increment returns the new value, so the first call yields 1. Callers keep that value
     * to tag their addDownloadedBytesIfGeneration calls.
     */
    public synchronized long newGeneration() {
        return ++generation;
    }

    public long getGeneration() { return generation; }

    /**
     * Returns bytes per second since the previous call. For example, 512,000 new bytes over 500 ms
     * gives 512000 * 1000 / 500 = 1,024,000. When no time has passed, it returns 0 and keeps the
     * old baseline, so those bytes count in the next sample instead.
     */
    public synchronized long computeSpeedAndUpdate() {
        long now  = System.currentTimeMillis();
        long diff = now - lastTimestamp;
        if (diff <= 0) return 0L;
        long speed = (downloadedBytes - lastBytes) * 1000L / diff;
        lastTimestamp = now;
        lastBytes     = downloadedBytes;
        return speed;
    }

    // ── Getters / Setters ────────────────────────────────────────────
    public long  getDownloadedBytes()  { return downloadedBytes; }
    public long  getTotalBytes()       { return totalBytes; }
    /**
     * These setters write volatile fields without taking the lock used by the counter methods.
     */
    public void  setTotalBytes(long v) { totalBytes = v; }
    public void  setStatus(Status s)   { status = s; }
    public Status getStatus()          { return status; }
    public boolean isForceCancelled()  { return forceCancelled; }
    public void    setForceCancelled(boolean v) { forceCancelled = v; }
    public String getUrl()             { return url; }
    public File   getTargetDir()       { return targetDir; }
    public String getFileName()        { return fileName; }
    public File   getTempFile()        { return tempFile; }
    public boolean isDownloading()     { return status == Status.DOWNLOADING; }
    public boolean isPaused()          { return status == Status.PAUSED; }
    public boolean isExtracting()      { return status == Status.EXTRACTING; }
}

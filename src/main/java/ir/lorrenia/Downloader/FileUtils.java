/*
 * Static helpers for the downloader: free-space checks, an estimate of extracted zip size,
 * human-readable size and speed text, base-name extraction, and copy, move and delete of files.
 * Each method works only from its arguments and holds no shared state.
 */
package ir.lorrenia.Downloader;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Locale;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * توابع کمکی فایل.
 */
public final class FileUtils {

    private FileUtils() {}

    // ── فضای ذخیره‌سازی ──────────────────────────────────
    public static long getUsableSpace(File path) {
        // Walks up to the nearest existing ancestor, so a not-yet-created target like ".../a/b" is
        // measured on the volume of ".../a" or higher. It returns 0 when no ancestor exists.
        File dir = path;
        while (dir != null && !dir.exists()) dir = dir.getParentFile();
        if (dir == null) return 0L;
        return dir.getUsableSpace();
    }

    public static boolean hasEnoughSpace(File path, long neededBytes, long safetyBuffer) {
        return getUsableSpace(path) >= neededBytes + safetyBuffer;
    }

    public static boolean hasEnoughSpace(File path, long neededBytes) {
        // The default safety buffer is 150 MiB (157,286,400 bytes), added on top of neededBytes.
        return hasEnoughSpace(path, neededBytes, 150L * 1024 * 1024);
    }

    /**
     * تخمین حجم واقعی محتوای zip بعد از extraction.
     * اگر خواندن zip ناموفق باشد یا مجموع صفر شود، سه برابر حجم فایل برگردانده می‌شود.
     */
    public static long estimateUnzippedSize(File zipFile) {
        try {
            long totalUncompressed = 0L;
            try (ZipFile zf = new ZipFile(zipFile)) {
                Enumeration<? extends ZipEntry> entries = zf.entries();
                while (entries.hasMoreElements()) {
                    ZipEntry entry = entries.nextElement();
                    // Entries report -1 when their size is unknown. Those entries and zero-byte
                    // entries are left out of the sum.
                    long size = entry.getSize();
                    if (size > 0) totalUncompressed += size;
                }
            }
            // Falls back to three times the archive size when nothing was summed or reading
            // failed. For example, a 100 MB zip with no known entry sizes is estimated at 300 MB.
            return totalUncompressed > 0L ? totalUncompressed : zipFile.length() * 3L;
        } catch (Exception ignored) {
            return zipFile.length() * 3L;
        }
    }

    // ── فرمت نمایش ───────────────────────────────────────
    public static String formatSize(long bytes) {
        // Each unit step divides by 1024, and the decimal separator follows the default locale.
        // For example, 1536 gives "1.5 KB", 5,242,880 gives "5.00 MB", and negative input gives "0
        // B".
        if (bytes < 0)    return "0 B";
        if (bytes < 1024) return bytes + " B";
        float kb = bytes / 1024f;
        if (kb < 1024)    return String.format(Locale.getDefault(), "%.1f KB", kb);
        float mb = kb / 1024f;
        if (mb < 1024)    return String.format(Locale.getDefault(), "%.2f MB", mb);
        return String.format(Locale.getDefault(), "%.2f GB", mb / 1024f);
    }

    public static String formatSpeed(long bytesPerSec) {
        // Zero or negative input gives "0 KB/s". 2,097,152 bytes per second gives "2.0 MB/s", and
        // there is no GB/s step.
        if (bytesPerSec <= 0) return "0 KB/s";
        float kb = bytesPerSec / 1024f;
        if (kb < 1024) return String.format(Locale.getDefault(), "%.1f KB/s", kb);
        return String.format(Locale.getDefault(), "%.1f MB/s", kb / 1024f);
    }

    public static String simpleNameWithoutExt(String fileName) {
        if (fileName == null) return "نامشخص";
        // Strips everything up to the last '/' and then the last extension, so "dir/game.v2.zip"
        // gives "game.v2". The dot > 0 test keeps a name such as ".nomedia" whole.
        int sep = fileName.lastIndexOf('/');
        if (sep >= 0) fileName = fileName.substring(sep + 1);
        int dot = fileName.lastIndexOf('.');
        return dot > 0 ? fileName.substring(0, dot) : fileName;
    }

    // ── فایل I/O ─────────────────────────────────────────

    /** copy file with sync to disk */
    public static boolean copyFile(File src, File dst) {
        try (FileInputStream in = new FileInputStream(src);
             FileOutputStream out = new FileOutputStream(dst)) {
            // Copies through a 256 KiB buffer. sync forces the written data to the storage device
            // before true is returned, and any IOException, including failure to open either file,
            // yields false.
            byte[] buf = new byte[256 * 1024];
            int read;
            while ((read = in.read(buf)) > 0) out.write(buf, 0, read);
            out.getFD().sync();
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    public static void deleteQuietly(File f) {
        if (f != null && f.exists()) f.delete();
    }

    /** rename or fallback copy+delete */
    public static boolean moveFile(File src, File dst) {
        // renameTo can fail, for example across volumes. The copy-then-delete fallback covers
        // that, and the result of deleting src does not affect the returned value.
        if (src.renameTo(dst)) return true;
        if (!copyFile(src, dst)) return false;
        src.delete();
        return true;
    }

    /** بهینه‌سازی بافر بر اساس حجم کل */
    public static int optimalBufferSize(long totalBytes) {
        // Totals above 500 MiB get a 1 MiB buffer and totals above 50 MiB get 512 KiB. Anything
        // else, including exactly 50 MiB or an unknown 0, gets 128 KiB.
        if (totalBytes > 500L * 1024 * 1024)  return 1024 * 1024;
        if (totalBytes > 50L  * 1024 * 1024)  return 512  * 1024;
        return 128 * 1024;
    }
}

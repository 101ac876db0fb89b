/*
 * Queues file and folder paths for deletion by a foreground service, and can also keep them in a
 * newline-separated text file in the app's private files directory. enqueue first filters the
 * candidates: each must contain no line breaks, must exist, and must not be the storage root, one
 * of its ancestors or a standard shared folder. It then merges them into the stored queue under a
 * shared lock, records them in an in-memory pending set and starts the service with the list.
 * dequeue removes a handled path from the file, and each rewrite goes through a temporary file and
 * a rename.
 */
package app.core;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Environment;
import android.util.Log;

import androidx.core.content.ContextCompat;

import ir.lorrenia.Helper.DeleteForegroundService;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public abstract class DeleteQueue {
    private static final String QUEUE_FILE_NAME = "delete_queue.txt";
    /**
     * enqueue, dequeue and getQueuedPaths hold this around each read-modify-write of the queue
     * file; readQueue and writeQueue do not take it themselves.
     */
    public static final Object lock = new Object();
    /**
     * Paths handed to the service. The synchronized wrapper makes single calls thread-safe, but
     * iterating it still needs synchronizing on the set. Here paths are removed only when starting
     * the service fails.
     */
    public static final Set pendingPaths = Collections.synchronizedSet(new HashSet());

    /**
     * With persist false the file is left alone, so the paths live only in the pending set and the
     * intent.
     */
    public static void enqueue(Context context, ArrayList paths, boolean persist) {
        if (paths.isEmpty()) {
            return;
        }
        Context appContext = context.getApplicationContext();
        ArrayList validPaths = new ArrayList();
        Iterator<String> it = paths.iterator();
        while (it.hasNext()) {
            String path = it.next();
            if (path != null) {
                // 10 and 13 are the line feed and carriage return characters. Each queued entry is
                // one line of the file, so such a path would be split into separate entries.
                if (path.indexOf(10) < 0 && path.indexOf(13) < 0) {
                    File file = new File(path);
                    // Missing files are dropped silently. The canonical path resolves links and
                    // "..", so root + "/DCIM/.." resolves to the root and is rejected below.
                    if (file.exists()) {
                        try {
                            String canonical = file.getCanonicalPath();
                            // A length under 2 rules out "/" itself.
                            if (canonical.length() >= 2) {
                                String root = Environment.getExternalStorageDirectory().getCanonicalPath();
                                // Never delete the storage root, its parents or the standard shared folders
                                if (!canonical.equals(root) && !root.startsWith(canonical + "/")
                                        && !canonical.equals(root + "/DCIM")
                                        && !canonical.equals(root + "/Download")
                                        && !canonical.equals(root + "/Pictures")
                                        && !canonical.equals(root + "/Movies")
                                        && !canonical.equals(root + "/Music")
                                        && !canonical.equals(root + "/Documents")
                                        && !canonical.equals(root + "/Android")
                                        && !canonical.equals(root + "/Alarms")
                                        && !canonical.equals(root + "/Notifications")
                                        && !canonical.equals(root + "/Ringtones")
                                        && !canonical.equals(root + "/Podcasts")
                                        && !canonical.equals("/storage")
                                        && !canonical.equals("/storage/emulated")
                                        && !canonical.equals("/storage/emulated/0")) {
                                    // The absolute path, not the canonical one, is queued, so a
                                    // symbolic link is queued under its own name; duplicates are
                                    // compared on that form.
                                    String absPath = file.getAbsolutePath();
                                    if (!validPaths.contains(absPath)) {
                                        validPaths.add(absPath);
                                    }
                                }
                            }
                        } catch (IOException e) {
                        }
                    }
                }
            }
        }
        if (validPaths.isEmpty()) {
            return;
        }
        if (persist) {
            synchronized (lock) {
                try {
                    File queueFile = getQueueFile(appContext);
                    ArrayList existingQueue = readQueue(queueFile);
                    boolean changed = false;
                    Iterator it2 = validPaths.iterator();
                    while (it2.hasNext()) {
                        String str = (String) it2.next();
                        // Existing entries are not duplicated, and the file is rewritten only if
                        // something new was added. Errors here are swallowed, so the service still
                        // gets the paths even if saving them fails.
                        if (!existingQueue.contains(str)) {
                            existingQueue.add(str);
                            changed = true;
                        }
                    }
                    if (changed) {
                        writeQueue(queueFile, existingQueue);
                    }
                } catch (Exception e2) {
                }
            }
        }
        pendingPaths.addAll(validPaths);
        Iterator it3 = validPaths.iterator();
        while (it3.hasNext()) {
            String str2 = (String) it3.next();
        }
        try {
            Intent serviceIntent = new Intent(appContext, (Class<?>) DeleteForegroundService.class);
            serviceIntent.putStringArrayListExtra("PATHS", validPaths);
            // From API 26 on, a service started from the background must be started with
            // startForegroundService and must then call startForeground promptly.
            if (Build.VERSION.SDK_INT >= 26) {
                ContextCompat.startForegroundService(appContext, serviceIntent);
            } else {
                appContext.startService(serviceIntent);
            }
        } catch (Exception e3) {
            // Only the in-memory marks are undone; entries already written to the queue file stay
            // there.
            pendingPaths.removeAll(validPaths);
        }
    }

    /**
     * Returns a fresh list read from disk, which is empty if the file is missing or unreadable.
     */
    public static ArrayList getQueuedPaths(Context context) {
        synchronized (lock) {
            return readQueue(getQueueFile(context));
        }
    }

    /**
     * Callers should hold lock. Each entry is written followed by a newline, and the data is
     * synced to disk before the rename, so the queue file is replaced only by complete contents.
     */
    public static void writeQueue(File file, ArrayList arrayList) throws IOException {
        // Write to a temporary file first, then move it over the queue file
        File file2 = new File(file.getParentFile(), file.getName() + ".tmp");
        FileOutputStream fileOutputStream2 = new FileOutputStream(file2);
        try {
            StringBuilder sb = new StringBuilder();
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                String str = (String) it.next();
                sb.append(str).append('\n');
            }
            fileOutputStream2.write(sb.toString().getBytes(StandardCharsets.UTF_8));
            fileOutputStream2.flush();
            fileOutputStream2.getFD().sync();
            fileOutputStream2.close();
            // Cleared so the catch block does not close the stream a second time.
            fileOutputStream2 = null;
            // If the rename fails, the target is deleted and the rename retried once; a second
            // failure only logs a warning.
            if (!file2.renameTo(file)) {
                file.delete();
                if (!file2.renameTo(file)) {
                    Log.w("DeleteQueue", "queue rename failed");
                }
            }
        } catch (Throwable th) {
            if (fileOutputStream2 != null) {
                fileOutputStream2.close();
            }
            throw th;
        }
    }

    public static File getQueueFile(Context context) {
        return new File(context.getApplicationContext().getFilesDir(), QUEUE_FILE_NAME);
    }

    /**
     * For a path such as "/storage/emulated/0/Music/a.mp3", the split gives ["", "storage",
     * "emulated", "0", ...], so /storage/emulated/0 is checked; for "/storage/X/a" it checks
     * /storage/X. The volume counts as available only if it is a directory whose listing is not
     * null. Other paths are available unless their parent is missing, and any exception gives
     * false.
     */
    public static boolean isStorageAvailable(File file) {
        try {
            String path = file.getAbsolutePath();
            String[] parts = path.split("/");
            if (parts.length >= 3 && "storage".equals(parts[1])) {
                File volume = "emulated".equals(parts[2]) && parts.length >= 4 ? new File("/storage/emulated/" + parts[3]) : new File("/storage/" + parts[2]);
                return volume.isDirectory() && volume.list() != null;
            }
            File parent = file.getParentFile();
            if (parent != null && !parent.exists()) {
                return false;
            }
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * This is a no-op when the file is missing or the path is absent. remove drops only the first
     * match, but readQueue has already removed duplicates. Errors are swallowed.
     */
    public static void dequeue(Context context, String str) {
        synchronized (lock) {
            try {
                File queueFile = getQueueFile(context);
                if (queueFile.exists()) {
                    ArrayList<String> queue = readQueue(queueFile);
                    if (queue.remove(str)) {
                        writeQueue(queueFile, queue);
                    }
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * Empty lines and repeated entries are skipped, keeping the first occurrence in order. If a
     * read fails partway, the lines read so far are returned.
     */
    public static ArrayList readQueue(File file) {
        ArrayList arrayList = new ArrayList();
        if (!file.exists()) {
            return arrayList;
        }
        try (BufferedReader bufferedReader = new BufferedReader(
                new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8))) {
            while (true) {
                String line = bufferedReader.readLine();
                if (line == null) {
                    break;
                }
                if (line.endsWith("\r")) {
                    line = line.substring(0, line.length() - 1);
                }
                if (!line.isEmpty() && !arrayList.contains(line)) {
                    arrayList.add(line);
                }
            }
        } catch (Exception e) {
        }
        return arrayList;
    }
}

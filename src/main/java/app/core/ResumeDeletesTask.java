package app.core;

import android.content.Context;

import ir.lorrenia.Helper.DeleteForegroundService;

import java.io.File;
import java.util.ArrayList;

/**
 * Worker run when the game menu opens: deletes left in the queue file by an earlier run that did
 * not finish are handed to DeleteForegroundService again. Paths already gone leave the queue.
 */
public final class ResumeDeletesTask implements Runnable {
    public final Context context;
    public final int kind;

    public ResumeDeletesTask(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (DeleteForegroundService.running.get() || !BackupGate.hasStorageAccess(context)) return;
        ArrayList paths = new ArrayList();
        for (Object path : DeleteQueue.getQueuedPaths(context)) {
            if (new File((String) path).exists()) paths.add(path);
            else DeleteQueue.dequeue(context, (String) path);
        }
        DeleteQueue.enqueue(context, paths, false);
    }
}

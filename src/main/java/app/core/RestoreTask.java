package app.core;

import org.json.JSONObject;

import ir.lorrenia.Activity.GM;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Worker run when the game menu opens, and (with no activity, kind 2) after the wallet's key was
 * reset: brings back from BackupManager's file the stored values the preferences no longer hold,
 * refreshes the coin count when anything came back, and then runs `then` (loading the catalogue)
 * on the game menu's UI thread, whether or not a restore happened.
 */
public final class RestoreTask implements Runnable {
    public final GM activity;
    public final Runnable then;
    public final int kind;

    public RestoreTask(GM activity, Runnable then, int kind) {
        this.activity = activity;
        this.then = then;
        this.kind = kind;
    }

    @Override
    public final void run() {
        try {
            BackupManager.init(activity != null ? activity : BackupManager.appContext);
            File file = BackupManager.getBackupFile(BackupManager.appContext);
            if (file.exists()) {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                try (InputStream in = new FileInputStream(file)) {
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) != -1) bytes.write(buffer, 0, n);
                }
                Object restored = new BackupRestoreTask(new JSONObject(new String(bytes.toByteArray(), StandardCharsets.UTF_8)), false).call();
                Runnable hook;
                synchronized (DeferredResolver.class) {
                    hook = DeferredResolver.current;
                }
                if (restored instanceof Integer && (Integer) restored > 0 && hook != null) hook.run();
            }
        } catch (Exception ignored) {
        }
        if (activity != null) activity.runOnUiThread(then);
    }
}

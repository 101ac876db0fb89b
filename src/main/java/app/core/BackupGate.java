package app.core;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;

import androidx.core.content.ContextCompat;

/**
 * Storage access check for work on shared storage: all-files access from Android 11, the write
 * permission before it.
 */
public class BackupGate {
    /** A clock offset that is set once it is known, guarded by lock (library role merged into this class). */
    public static final Object lock = new Object();
    public static boolean initialized;
    public static long offsetMs;

    /** The evaluator's precondition that a context is given (library role merged into this class). */
    public static void requireContext(Object context) {
        if (context == null) {
            throw new NullPointerException();
        }
    }

    public static boolean hasStorageAccess(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return Environment.isExternalStorageManager();
        }
        return ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }
}

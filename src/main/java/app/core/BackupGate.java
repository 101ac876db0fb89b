package app.core;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import androidx.core.content.ContextCompat;

import java.util.List;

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

    /** The evaluator's check of an operation's argument count (library role merged into this class). */
    public static void checkArity(String name, int count, List arguments) {
        if (arguments.size() != count) {
            throw new IllegalArgumentException(String.format("%s operation requires %s parameters found %s", name, count, arguments.size()));
        }
    }

    /** The ads SDK's normalization of a click URL (library role merged into this class; not rebuilt). */
    public static String normalizeUrl(Context context, String url) {
        throw UnbuiltFactory.unbuilt(BackupGate.class);
    }

    /** The URL with one more query parameter (the ads SDK's role merged into this class). */
    public static Uri withQueryParameter(String url, String name, String value) {
        return Uri.parse(url).buildUpon().appendQueryParameter(name, value).build();
    }

    public static boolean hasStorageAccess(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return Environment.isExternalStorageManager();
        }
        return ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }
}

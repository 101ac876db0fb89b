package app.core;

import android.util.Log;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

/**
 * Stand-in for two merged internals (not served): the log calls of Tink's Android keyset manager,
 * and Firebase Messaging's continuation that reads an Rpc reply (the copied messaging code is not
 * rebuilt; the served library does that work).
 */
public final class Diagnostics implements Continuation {
    public final Object owner;
    public final int kind;

    public Diagnostics(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    public static void logWarning(String message) {
        Log.w("AndroidKeysetManager", message);
    }

    public static void logFailure(String message) {
        Log.e("AndroidKeysetManager", message);
    }

    @Override
    public Object then(Task task) {
        throw UnbuiltFactory.unbuilt(this);
    }
}

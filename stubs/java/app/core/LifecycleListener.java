package app.core;

import android.content.Context;

// Stand-in for a lifecycle listener of the copied library code (library internals). R8-merged
// classes implement it with different calls, so each throws for an implementer that does not
// serve it.
public interface LifecycleListener {
    default void onStart() {
        throw new UnsupportedOperationException();
    }

    default void onStop() {
        throw new UnsupportedOperationException();
    }

    default void onResume(Context context) {
        throw new UnsupportedOperationException();
    }

    default void onPause(Context context) {
        throw new UnsupportedOperationException();
    }

    default void onDestroy(Context context) {
        throw new UnsupportedOperationException();
    }
}

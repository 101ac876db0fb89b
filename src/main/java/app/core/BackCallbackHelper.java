/*
 * Static helpers that fetch an activity's back-invocation dispatcher and register or unregister a
 * Runnable on it, wrapped in a BackCallbackAdapter.
 */
package app.core;

import android.app.Activity;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import java.util.Objects;

public abstract class BackCallbackHelper {
  public static OnBackInvokedDispatcher getDispatcher(Activity activity) {
    return activity.getOnBackInvokedDispatcher();
  }

  public static OnBackInvokedCallback register(Object dispatcher, final Runnable listener) {
    Objects.requireNonNull(listener);
    BackCallbackAdapter callback = new BackCallbackAdapter(listener, 0);
    BackDispatcherCompat.register(
        (OnBackInvokedDispatcher) dispatcher, callback);
    // Callers must keep this adapter for unregister, because the Runnable itself is not the
    // registered callback.
    return callback;
  }

  /**
   * Both arguments are cast, so values of the wrong type fail with ClassCastException.
   */
  public static void unregister(Object dispatcher, Object callback) {
    OnBackInvokedCallback backCallback = (OnBackInvokedCallback) callback;
    ((OnBackInvokedDispatcher) dispatcher).unregisterOnBackInvokedCallback(backCallback);
  }
}

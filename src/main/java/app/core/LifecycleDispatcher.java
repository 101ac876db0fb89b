/*
 * Routes lifecycle events to one of two kinds of target, chosen by kind. For kind 0, target is an
 * AdapterResult: resume, pause and destroy go to its adapter, and any Throwable becomes an
 * AdapterException that is caught and logged, so adapter failures don't propagate. For any other
 * kind, target is a FallbackProvider, which gets the event only when non-null.
 */
package app.core;

import android.content.Context;
import com.google.android.gms.dynamic.ObjectWrapper;

public final class LifecycleDispatcher implements LifecycleListener
{
    /**
     * 0 selects the AdapterResult path, and every other value selects the FallbackProvider path.
     */
    public final int kind;
    /**
     * Its runtime type must match kind, because each method casts it without checking.
     */
    public final Object target;

    public LifecycleDispatcher(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onResume(final Context context) {
        switch (this.kind) {
            case 0: {
                try {
                    final AdapterResult result = (AdapterResult)this.target;
                    try {
                        result.adapter.resume();
                    }
                    catch (Throwable cause) {
                        throw new AdapterException(cause);
                    }
                    // A null context skips only the context update; resume has already been
                    // forwarded by then.
                    if (context == null) {
                        return;
                    }
                    try {
                        // After a successful resume, the adapter also receives the context wrapped
                        // in an ObjectWrapper. If resume throws, this step is skipped.
                        result.adapter.onContextChanged(ObjectWrapper.wrap(context));
                        return;
                    }
                    catch (Throwable cause2) {
                        throw new AdapterException(cause2);
                    }
                }
                catch (AdapterException ex) {
                    // Failures from either resume or the context update end here and are swallowed
                    // after a log call with level 5.
                    DebugLog.log(5);
                }
                return;
            }
            default: {
                final FallbackProvider provider = (FallbackProvider)this.target;
                // A null provider turns the event into a no-op.
                if (provider != null) {
                    provider.onResume();
                }
                return;
            }
        }
    }

    @Override
    public final void onDestroy(final Context context) {
        switch (this.kind) {
            case 0: {
                try {
                    final AdapterResult result = (AdapterResult)this.target;
                    try {
                        result.adapter.destroy();
                    }
                    catch (Throwable cause) {
                        throw new AdapterException(cause);
                    }
                }
                catch (AdapterException ex) {
                    DebugLog.log(5);
                }
                return;
            }
            default: {
                final FallbackProvider provider = (FallbackProvider)this.target;
                if (provider != null) {
                    provider.destroy();
                }
                return;
            }
        }
    }

    @Override
    public final void onPause(final Context context) {
        switch (this.kind) {
            case 0: {
                try {
                    final AdapterResult result = (AdapterResult)this.target;
                    try {
                        result.adapter.pause();
                    }
                    catch (Throwable cause) {
                        throw new AdapterException(cause);
                    }
                }
                catch (AdapterException ex) {
                    DebugLog.log(5);
                }
                return;
            }
            default: {
                final FallbackProvider provider = (FallbackProvider)this.target;
                if (provider != null) {
                    provider.onPause();
                }
                return;
            }
        }
    }
}

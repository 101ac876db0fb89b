/*
 * Wraps a remote binder as an EventHandlerBinder, passing BinderProxy a fixed interface descriptor
 * and transactor mode 3.
 */
package app.core;

import android.os.IBinder;

/**
 * Binder proxy implementing EventHandlerBinder.
 */
public final class EventHandlerProxy extends BinderProxy implements EventHandlerBinder {
    public EventHandlerProxy(IBinder iBinderObject) {
        super(iBinderObject, "com.google.android.gms.measurement.api.internal.IEventHandlerProxy", 3);
    }
}

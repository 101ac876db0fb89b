package app.core;

import android.os.IBinder;

/**
 * Binder proxy implementing ServiceBinder with a caller-supplied descriptor.
 */
public final class BinderProxy2 extends BinderProxy implements ServiceBinder {
    public BinderProxy2(IBinder iBinderObject, String descriptor, int transactorMode) {
        super(iBinderObject, descriptor, transactorMode);
    }
}

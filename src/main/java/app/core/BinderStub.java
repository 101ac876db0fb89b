package app.core;

import android.os.IBinder;

/**
 * Adds no behaviour; binder, descriptor and kind go straight to BinderProxy.
 */
public final class BinderStub extends BinderProxy implements MeasurementManager {
    public BinderStub(IBinder binder, String descriptor, int kind) {
        super(binder, descriptor, kind);
    }
}

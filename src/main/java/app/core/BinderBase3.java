/*
 * Abstract Binder subclass implementing IRemoteService, with a zero flags constant.
 */
package app.core;

import android.os.Binder;

public abstract class BinderBase3 extends Binder implements IRemoteService {
    public static final int defaultFlags = 0;
}

/*
 * Binder callback that receives a list of TimedLabel objects and publishes it through a shared
 * AtomicReference, waking any thread that waits on that reference.
 */
package app.core;

import android.os.Parcel;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public final class TriggerUrisCallback extends BinderBase2 implements PageListCallback {
  public final AtomicReference resultRef;

  public TriggerUrisCallback(AtomicReference atomicReference) {
    super("com.google.android.gms.measurement.internal.ITriggerUrisCallback");
    this.resultRef = atomicReference;
  }

  @Override // app.core.BinderBase2
  public final boolean dispatchTransaction(int code, Parcel parcel, Parcel reply) {
    // Only transaction code 2 is handled; other codes return false to report them as unhandled.
    if (code != 2) {
      return false;
    }
    List<TimedLabel> typedArrayList = parcel.createTypedArrayList(TimedLabel.CREATOR);
    ParcelUtils.enforceFullyConsumed(parcel);
    deliverList(typedArrayList);
    return true;
  }

  @Override // app.core.PageListCallback
  public final void deliverList(List list) {
    synchronized (this.resultRef) {
      this.resultRef.set(list);
      // notifyAll under the same monitor wakes threads that wait on the reference object for the
      // list.
      this.resultRef.notifyAll();
    }
  }
}

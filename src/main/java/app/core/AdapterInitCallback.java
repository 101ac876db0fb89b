/*
 * Binder callback that receives one adapter's initialization outcome and passes it on. Transaction
 * 2 reports success. Transaction 3 and direct onFailure calls report failure. Each path runs under
 * the caller-supplied lock and does the same steps: it records the elapsed time with the tracker,
 * notifies the status listener and the log, builds and reports the status result, and completes
 * the promise with TRUE or FALSE. Callbacks given the same lock object never report at the same
 * time.
 */
package app.core;

import android.os.Parcel;
import android.os.SystemClock;

public final class AdapterInitCallback extends BinderBase2 implements InitializationCallback {
    public final String adapterName;
    public final Object lock;
    public final AdapterInitTracker owner;
    public final ValueFuture promise;
    public final AdapterStatusBuilder result;
    /**
     * An elapsedRealtime timestamp in milliseconds; the reported latency is now minus this value,
     * cast to int. For example, a start of 10000 and success at 10450 records 450.
     */
    public final long startTime;

    public AdapterInitCallback(long j, ValueFuture promise, AdapterInitTracker owner, AdapterStatusBuilder result, Object obj, String str) {
        super("com.google.android.gms.ads.internal.initialization.IAdapterInitializationCallback");
        this.owner = owner;
        this.lock = obj;
        this.adapterName = str;
        this.startTime = j;
        this.result = result;
        this.promise = promise;
    }

    // Transaction 2 reports success, 3 reports failure with a message.
    @Override
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2) {
        if (i != 2) {
            if (i != 3) {
                // Returning false marks the code as not handled here, and no reply is written.
                return false;
            }
            String error = parcel.readString();
            // Called after reading the only argument and before any state changes.
            ParcelUtils.enforceFullyConsumed(parcel);
            onFailure(error);
        } else {
            synchronized (this.lock) {
                AdapterInitTracker tracker = this.owner;
                String str = this.adapterName;
                PolicyComponent monitor = AppComponents.INSTANCE.policy;
                // This call only throws if the policy component is null; the value is otherwise
                // unused.
                monitor.getClass();
                // Success records an empty message with the flag true.
                tracker.recordStatus(str, (int) (SystemClock.elapsedRealtime() - this.startTime), "", true);
                this.owner.statusListener.markReady(this.adapterName);
                this.owner.statusLog.logReady(this.adapterName);
                this.result.setSuccess(true);
                this.owner.reportSink.report(this.result.build());
                ((ValueFuture) this.promise).set(Boolean.TRUE);
            }
        }
        // Reached for both handled codes, after the outcome has been fully reported.
        parcel2.writeNoException();
        return true;
    }

    /**
     * Mirrors the success path, but the tracker and the result description get the message, while
     * the listener and the log get the fixed reason "error".
     */
    public final void onFailure(String str) {
        synchronized (this.lock) {
            AdapterInitTracker tracker = this.owner;
            String str2 = this.adapterName;
            PolicyComponent monitor = AppComponents.INSTANCE.policy;
            monitor.getClass();
            tracker.recordStatus(str2, (int) (SystemClock.elapsedRealtime() - this.startTime), str, false);
            this.owner.statusListener.markFailed(this.adapterName, "error");
            this.owner.statusLog.logFailed(this.adapterName, "error");
            this.result.setDescription(str);
            this.result.setSuccess(false);
            this.owner.reportSink.report(this.result.build());
            ((ValueFuture) this.promise).set(Boolean.FALSE);
        }
    }
}

/*
 * Client-side Binder proxy for a remote reward item named by its interface descriptor. Each getter
 * sends a request parcel with its transaction code (1 for the type, 2 for the amount). It reads
 * one value from the reply and then recycles the reply.
 */
package app.core;

import android.os.IBinder;
import android.os.Parcel;

public final class RewardItemProxy extends BinderProxy implements RewardInfo {

    public RewardItemProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.rewarded.client.IRewardItem", 2);
    }

    @Override
    public final int getAmount() {
        Parcel transactParcel = transactForReply(obtainParcel(), 2);
        int resultValue = transactParcel.readInt();
        // The reply is recycled only after its value is read, because a recycled Parcel must not
        // be used again.
        transactParcel.recycle();
        return resultValue;
    }

    @Override
    public final String getType() {
        Parcel transactParcel = transactForReply(obtainParcel(), 1);
        String resultValue = transactParcel.readString();
        transactParcel.recycle();
        return resultValue;
    }
}

/*
 * Binder proxy for the rewarded video ad listener interface, passing its descriptor to BinderProxy
 * and adding no methods.
 */
package app.core;

import android.os.IBinder;
import android.os.IInterface;

public final class RewardedVideoListenerStub extends BinderProxy implements IInterface {
    public RewardedVideoListenerStub(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.reward.client.IRewardedVideoAdListener", 2);
    }
}

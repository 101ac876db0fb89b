/*
 * Receives rewarded-ad load results over Binder. The descriptor passed to the base class names the
 * interface, and dispatchTransaction turns codes 1, 2 and 3 into onSuccess, onFailure and onResult
 * calls.
 */
package app.core;

import android.os.Parcel;

public abstract class RewardedAdLoadCallbackStub extends BinderBase2 implements RewardedAdLoadCallback {
    public RewardedAdLoadCallbackStub() {
        super("com.google.android.gms.ads.internal.rewarded.client.IRewardedAdLoadCallback");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply) {
        switch (code) {
            case 1:
                onSuccess();
                reply.writeNoException();
                return true;
            case 2:
                // Arguments are read and the data is checked with enforceFullyConsumed before the
                // callback runs.
                int adError = data.readInt();
                ParcelUtils.enforceFullyConsumed(data);
                onFailure(adError);
                reply.writeNoException();
                return true;
            case 3:
                // The result is read as nullable, so onResult can receive null.
                ResultCallback4 loadResult = (ResultCallback4) ParcelUtils.readNullableParcelable(data, ResultCallback4.CREATOR);
                ParcelUtils.enforceFullyConsumed(data);
                onResult(loadResult);
                reply.writeNoException();
                return true;
            default:
                // Returning false leaves codes other than 1 to 3 unhandled by this stub.
                return false;
        }
    }
}

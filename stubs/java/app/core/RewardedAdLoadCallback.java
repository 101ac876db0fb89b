package app.core;

import android.os.IInterface;

/** Stand-in for the ads SDK's rewarded ad load callback binder interface (not rebuilt). */
public interface RewardedAdLoadCallback extends IInterface {
    void onSuccess();

    void onFailure(int error);

    void onResult(ResultCallback4 error);
}

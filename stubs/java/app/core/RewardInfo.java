package app.core;

import android.os.IInterface;

/**
 * Stand-in for the reward item binder interface of the ads SDK (the ads service is not rebuilt).
 */
public interface RewardInfo extends IInterface {
    int getAmount();

    String getType();
}

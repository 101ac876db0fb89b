package ir.myket.billingclient.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import java.util.ArrayList;

/** Stand-in for Myket billing's IABReceiver: the shared listener list, guarded by its lock. */
public class IABReceiver extends BroadcastReceiver {
    public static final Object lock = new Object();
    public static final ArrayList listeners = new ArrayList();

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}

package app.core;

import android.content.Intent;

import java.util.ArrayList;

// Stand-in for LocalBroadcastManager.BroadcastRecord (androidx.localbroadcastmanager, not public):
// an intent and the receiver records it is to be delivered to.
public final class BroadcastRecord {
    public final Intent intent;
    public final int kind;
    public final ArrayList receivers;

    public BroadcastRecord(Intent intent, int kind, ArrayList receivers) {
        this.intent = intent;
        this.kind = kind;
        this.receivers = receivers;
    }
}

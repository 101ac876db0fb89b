package app.core;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;

// Stand-in for LocalBroadcastManager's internal receiver record (androidx.localbroadcastmanager, not
// public): one registration of a receiver for a filter.
public final class ReceiverRecord {
    public IntentFilter filter;
    public BroadcastReceiver receiver;
    public boolean broadcasting;
    public boolean dead;
}

/*
 * Drains the manager's queued broadcasts while holding the store's lock, then delivers each one to
 * its live receivers outside the lock, repeating until the queue is empty.
 */
package app.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.ArrayList;
import java.util.HashMap;

// Stand-in for LocalBroadcastManager's main-thread handler (androidx.localbroadcastmanager, whose
// internals are not public): message 1 delivers the broadcasts AdManager queued in its source list
// to the receivers registered with it.
public final class MainHandler extends Handler {
    public final AdManager manager;
    public final int kind;

    public MainHandler(AdManager manager, Looper looper, int kind) {
        super(looper);
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what != 1) {
            super.handleMessage(msg);
            return;
        }
        while (true) {
            BroadcastRecord[] batch;
            synchronized ((HashMap) manager.store) {
                ArrayList pending = (ArrayList) manager.source;
                if (pending.isEmpty()) {
                    return;
                }
                batch = (BroadcastRecord[]) pending.toArray(new BroadcastRecord[0]);
                pending.clear();
            }
            for (BroadcastRecord record : batch) {
                for (int i = 0; i < record.receivers.size(); i++) {
                    ReceiverRecord receiverRecord = (ReceiverRecord) record.receivers.get(i);
                    if (!receiverRecord.dead) {
                        ((BroadcastReceiver) receiverRecord.receiver).onReceive((Context) manager.context, record.intent);
                    }
                }
            }
        }
    }
}

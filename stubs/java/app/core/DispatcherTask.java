package app.core;

import android.content.Context;
import android.content.Intent;
import com.google.firebase.messaging.FcmBroadcastProcessor;
import java.util.concurrent.Callable;

/**
 * Stand-in for FCM's callable that starts the messaging service for an intent; it returns the
 * start result.
 */
public final class DispatcherTask implements Callable {
    public final Context context;
    public final int kind;
    public final Intent intent;

    public DispatcherTask(Context context, int kind, Intent intent) {
        this.context = context;
        this.kind = kind;
        this.intent = intent;
    }

    @Override
    public Object call() throws Exception {
        return com.google.android.gms.tasks.Tasks.await(new FcmBroadcastProcessor(context).startMessagingService(context, intent));
    }
}

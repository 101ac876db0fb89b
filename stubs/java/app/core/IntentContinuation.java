package app.core;

import android.content.Context;
import android.content.Intent;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Stand-in for FCM's broadcast-processor continuation: on Android O and later, a start that
 * failed with an illegal state (402) is retried by binding to the messaging service.
 */
public final class IntentContinuation implements Continuation {
    public final Context context;
    public final Intent intent;
    public final boolean isForegroundBroadcast;

    public IntentContinuation(Context context, Intent intent, boolean isForegroundBroadcast) {
        this.context = context;
        this.intent = intent;
        this.isForegroundBroadcast = isForegroundBroadcast;
    }

    @Override
    public Object then(Task task) {
        if (!com.google.android.gms.common.util.PlatformVersion.isAtLeastO() || ((Integer) task.getResult()).intValue() != 402) {
            return task;
        }
        return TypedHolder.startService(context, intent, isForegroundBroadcast);
    }
}

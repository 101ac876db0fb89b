package app.core;

import android.content.Context;
import android.content.Intent;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Stand-in for FCM's WithinAppServiceConnection: delivers an intent to the app's messaging
 * service.
 */
public class ServiceDispatcher {
    public final Context context;

    public ServiceDispatcher(Context context) {
        this.context = context;
    }

    public Task dispatch(Intent intent) {
        intent.setPackage(context.getPackageName());
        context.startService(intent);
        return Tasks.forResult(null);
    }
}

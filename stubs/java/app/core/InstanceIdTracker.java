package app.core;

import android.content.Context;
import android.os.Bundle;

/** Stand-in for the ads SDK's bridge to the app instance id (not rebuilt). */
public interface InstanceIdTracker {
    boolean isEnabled(Context context);

    String getInstanceId(Context context);

    void logEvent(Context context, String name, String instanceId, Bundle params);
}

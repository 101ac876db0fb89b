package app.core;

import android.content.Context;
import android.os.Bundle;

/** Stand-in for the ads SDK's app instance id tracker (not rebuilt). */
public final class DecoderComponent implements InstanceIdTracker {
    @Override
    public boolean isEnabled(Context context) {
        throw UnbuiltFactory.unbuilt(this);
    }

    @Override
    public String getInstanceId(Context context) {
        throw UnbuiltFactory.unbuilt(this);
    }

    @Override
    public void logEvent(Context context, String name, String instanceId, Bundle params) {
        throw UnbuiltFactory.unbuilt(this);
    }
}

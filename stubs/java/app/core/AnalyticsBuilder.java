package app.core;

import android.content.Context;
import android.os.Bundle;

/** Stand-in for the measurement event builder: wraps the built event as payload. */
public final class AnalyticsBuilder {
    public final AnalyticsEvent payload;

    public AnalyticsBuilder(AnalyticsEvent payload) {
        this.payload = payload;
    }

    /** Runs a client task at once (the measurement client's own queue is not rebuilt). */
    public void enqueue(Runnable task) {
        task.run();
    }

    public void execute(Runnable task) {
        enqueue(task);
    }

    public static AnalyticsBuilder build(Context context, String origin, String name, String appId, Bundle params) {
        params.putString("origin", origin);
        params.putString("name", name);
        params.putString("app_id", appId);
        return new AnalyticsBuilder(new AnalyticsEvent(params));
    }
}

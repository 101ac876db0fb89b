package app.core;

import android.content.Context;
import java.util.concurrent.ScheduledExecutorService;

// Stand-in for the Google Mobile Ads SDK's task that gathers the signals of an ad request (not served).
public class SignalRequestTask {
    public String requestId;
    public TaskExecutor executor;
    public Component component;
    public Context context;
    public AdConfig adConfig;
    public ScheduledExecutorService scheduler;

    /** The component the task belongs to. */
    public static final class Component {
        public AdComponentGraph graph;
    }
}

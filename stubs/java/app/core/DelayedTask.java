package app.core;

/**
 * Stand-in for the ads SDK's listener of a sent safe-browsing report (debug builds only): it logs
 * that the report went out. (The app's own delayed task is TaskRunnable.)
 */
public final class DelayedTask implements Runnable {
    public static final DelayedTask INSTANCE = new DelayedTask();

    @Override
    public void run() {
        DebugLog.info("Pinged SB server.");
    }
}

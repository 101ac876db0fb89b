package app.core;

// Stand-in for the Google Mobile Ads SDK's session start task (not served; not rebuilt).
public class SessionTask implements Runnable {
    public final Object tracker;
    public final Object holder;
    public final String name;
    public final String packageName;

    public SessionTask(Object tracker, Object holder, String name, String packageName) {
        this.tracker = tracker;
        this.holder = holder;
        this.name = name;
        this.packageName = packageName;
    }

    @Override
    public void run() {
        throw UnbuiltFactory.unbuilt(this);
    }
}

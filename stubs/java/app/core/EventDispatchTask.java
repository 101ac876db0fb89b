package app.core;

import java.util.HashMap;

// Stand-in for the Google Mobile Ads SDK's overlay event dispatch (not served; not rebuilt).
public class EventDispatchTask implements Runnable {
    public final Object owner;
    public final String event;
    public final HashMap params;
    public final int kind;

    public EventDispatchTask(Object owner, String event, HashMap params, int kind) {
        this.owner = owner;
        this.event = event;
        this.params = params;
        this.kind = kind;
    }

    @Override
    public void run() {
        throw UnbuiltFactory.unbuilt(this);
    }
}

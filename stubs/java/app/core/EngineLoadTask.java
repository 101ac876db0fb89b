package app.core;

import java.util.ArrayList;

/** Stand-in for GMA's delayed follow-up after a JS engine load: records the latency at run time. */
public final class EngineLoadTask implements Runnable {
    public final JsEngine engine;
    public final EngineCallback callback;
    public final EngineHandle handle;
    public final ArrayList latencies;
    public final long startTime;
    public final int kind;

    public EngineLoadTask(JsEngine engine, EngineCallback callback, EngineHandle handle, ArrayList latencies, long startTime, int kind) {
        this.engine = engine;
        this.callback = callback;
        this.handle = handle;
        this.latencies = latencies;
        this.startTime = startTime;
        this.kind = kind;
    }

    @Override
    public void run() {
        latencies.add(Long.valueOf(System.currentTimeMillis() - startTime));
    }
}

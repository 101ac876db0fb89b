/*
 * Waits for two futures and builds a ConfigEvent from their results and the content URL, then
 * appends it to a shared queue. It returns the first config's content as a UTF-8 byte stream. Both
 * get calls block, so call must run on a thread that can wait.
 */
package app.core;

import java.io.ByteArrayInputStream;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;

import org.json.JSONObject;

public final class ConfigWriteCallable implements Callable {
    public final ConfigFuture configA;
    public final ConfigFuture configB;
    public final AdLoadParcel keyHolder;
    public final TaskQueue2 store;
    public final ResultSink sink;

    public ConfigWriteCallable(TaskQueue2 taskQueue2, ConfigFuture configA, ConfigFuture configB, AdLoadParcel adLoadParcel, ResultSink resultSink) {
        this.store = taskQueue2;
        this.configA = configA;
        this.configB = configB;
        this.keyHolder = adLoadParcel;
        this.sink = resultSink;
    }

    @Override
    public final Object call() throws InterruptedException, ExecutionException {
        // If either future failed, get throws ExecutionException and no event is queued.
        String content = ((Config) configA.future.get()).content;
        JSONObject json = (JSONObject) this.configB.future.get();
        AdLoadParcel adLoadParcel = this.keyHolder;
        String str = adLoadParcel.contentUrl;
        ConfigEvent event = new ConfigEvent((Config) this.configA.future.get(), json, str, this.sink);
        TaskQueue2 taskQueue2 = this.store;
        // Old entries are evicted before the new one is appended, and both steps run under the
        // queue's lock so concurrent writers keep a consistent order.
        synchronized (taskQueue2) {
            taskQueue2.evictOld();
            taskQueue2.queue.addLast(event);
        }
        return new ByteArrayInputStream(content.getBytes(Charsets.UTF8_CHARSET));
    }
}

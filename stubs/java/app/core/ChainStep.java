/*
 * Stores its pipeline, properties, next future and kind; apply always throws
 * UnsupportedOperationException.
 */
package app.core;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

// Stand-in for a step of a Firebase task chain (not served; not rebuilt).
public class ChainStep implements AsyncFunction {
    public final TaskPipeline pipeline;
    public final FilterProperties properties;
    public final ListenableFuture next;
    public final int kind;

    public ChainStep(TaskPipeline pipeline, FilterProperties properties, ListenableFuture next, int kind) {
        this.pipeline = pipeline;
        this.properties = properties;
        this.next = next;
        this.kind = kind;
    }

    @Override
    public ListenableFuture apply(Object input) {
        throw new UnsupportedOperationException("Firebase's task chain is not rebuilt");
    }
}

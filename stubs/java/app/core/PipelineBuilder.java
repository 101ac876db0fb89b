package app.core;

import com.google.common.util.concurrent.AsyncFunction;

/** Stand-in for the ads SDK's builder of a named future pipeline of its request runner (not rebuilt). */
public final class PipelineBuilder {
    public PipelineBuilder then(AsyncFunction function) {
        throw UnbuiltFactory.unbuilt(this);
    }

    public PipelineFuture build() {
        throw UnbuiltFactory.unbuilt(this);
    }
}

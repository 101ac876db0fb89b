package app.core;

import com.google.common.util.concurrent.Futures;

// Stand-in for the Google Mobile Ads SDK's step after a preload (not served): a preloaded ad is
// used as it is; without one the ad pipeline loads it.
public final class PreloadCallback implements AsyncTransform {
    public final AdHelper owner;
    public final LoadRequest request;
    public final ResultCollector collector;
    public final StateFactory factory;
    public final AdState state;

    public PreloadCallback(AdHelper owner, LoadRequest request, ResultCollector collector, StateFactory factory,
            AdState state) {
        this.owner = owner;
        this.request = request;
        this.collector = collector;
        this.factory = factory;
        this.state = state;
    }

    @Override
    public Object apply(Object preloaded) {
        if (preloaded != null) {
            return Futures.immediateFuture(preloaded);
        }
        synchronized (owner) {
            owner.fifth = state;
        }
        return ((AdPipeline) owner.first).run(request, factory, state);
    }
}

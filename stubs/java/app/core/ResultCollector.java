package app.core;

import java.util.concurrent.Executor;

// Stand-in for the Google Mobile Ads SDK's collector of a preloaded ad result (not served).
public final class ResultCollector {
    public final StateFactory factory;
    public final LoadRequest request;
    public final Object adRequest;
    public final String adUnitId;
    public final Executor executor;
    public final SizeInfo sizeInfo;
    public final Object extra;

    public ResultCollector(StateFactory factory, LoadRequest request, Object adRequest, String adUnitId,
            Executor executor, SizeInfo sizeInfo, Object extra) {
        this.factory = factory;
        this.request = request;
        this.adRequest = adRequest;
        this.adUnitId = adUnitId;
        this.executor = executor;
        this.sizeInfo = sizeInfo;
        this.extra = extra;
    }
}

package app.core;

import java.util.concurrent.Executor;

/**
 * Stand-in for the ads SDK's state of one request-URL generation: its host, signals and executor,
 * the cached entry, and the default request data (not rebuilt).
 */
public final class AdUrlRequest {
    public HostState host;
    public SignalsSource signals;
    public Executor executor;
    public Object cached;

    public RequestData buildDefault() {
        throw UnbuiltFactory.unbuilt(this);
    }
}

package app.core;

import java.util.concurrent.Executor;

import javax.inject.Provider;

// Stand-in for the Google Mobile Ads SDK's signal cache store (not served).
public class CacheStore {
    public RequestRunner runner;
    public Provider keySource;
    public Executor executor;
}

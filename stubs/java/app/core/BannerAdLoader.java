package app.core;

import android.view.ViewGroup;

import java.util.concurrent.Executor;

// Stand-in for the Google Mobile Ads SDK's banner ad loader (not served).
public class BannerAdLoader {
    public Object pendingLoad;
    public ViewGroup container;
    public BannerAdListener adListener;
    public Object appEventListener;
    public Executor executor;
    public Refresher refresher;
    public Defaults defaults;
    public TraceSink traceSink;

    public static class Refresher {
        public void apply(Object refreshConfig) {
            throw UnbuiltFactory.unbuilt(this);
        }
    }

    public static class Defaults {
        public Object defaultRefreshConfig() {
            throw UnbuiltFactory.unbuilt(this);
        }
    }
}

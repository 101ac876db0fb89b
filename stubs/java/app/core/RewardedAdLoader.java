package app.core;

import java.util.concurrent.Executor;

// Stand-in for the Google Mobile Ads SDK's rewarded-ad loader (not served).
public class RewardedAdLoader {
    public RewardedListener adListener;
    public Executor executor;
    public TraceSink sink;
    public ComponentRef componentRef;

    public ComponentBuilder newComponentBuilder(RewardedRequest request) {
        throw UnbuiltFactory.unbuilt(this);
    }

    public static class ComponentRef {
        public Object component;

        public Object getComponent() {
            return component;
        }
    }
}

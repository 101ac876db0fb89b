package app.core;

import javax.inject.Provider;

// Stand-in for the Google Mobile Ads SDK's signal component (not served; its graph is not rebuilt).
public final class SignalComponent {
    public final Object[] inputs;
    public final Provider futureProvider;

    public SignalComponent(AdComponentGraph graph, SignalModule module, Object context) {
        this.inputs = new Object[] {graph, module, context};
        this.futureProvider = () -> {
            throw UnbuiltFactory.unbuilt(this);
        };
    }
}

package app.core;

// Stand-in for the Google Mobile Ads SDK's factory of ad state builders (not served; its graph is
// not rebuilt).
public final class StateFactory extends UnbuiltFactory {
    public StateFactory(Object... inputs) {
        super(inputs);
    }

    public StateBuilder create(LoadParams params) {
        throw unbuilt(this);
    }
}

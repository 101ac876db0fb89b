package app.core;

// Stand-in for the Google Mobile Ads SDK's factory of ad session builders (not served; its graph is
// not rebuilt).
public final class SessionFactory extends UnbuiltFactory {
    public SessionFactory(Object... inputs) {
        super(inputs);
    }

    public StateBuilder newBuilder(SessionConfig config) {
        throw unbuilt(this);
    }
}

package app.core;

// Stand-in for a Dagger factory of the Google Mobile Ads SDK's ad services (not served; the ads
// service is not rebuilt).
public final class ServiceFactory2 extends UnbuiltFactory {
    public ServiceFactory2(Object... inputs) {
        super(inputs);
    }
}

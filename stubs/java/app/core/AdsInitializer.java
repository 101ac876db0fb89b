package app.core;

/** Stand-in for the ads SDK's one-time initializer of its runtime (not rebuilt). */
public final class AdsInitializer {
    private AdsInitializer() {}

    public static void initialize() {
        throw UnbuiltFactory.unbuilt(AdsInitializer.class);
    }
}

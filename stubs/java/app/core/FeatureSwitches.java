package app.core;

/** Stand-in for the SDK's feature switches of the ads SDK (not rebuilt). */
public final class FeatureSwitches extends UnbuiltFactory {
    public static final FeatureSwitches ALTERNATE_LOADER = new FeatureSwitches();
}

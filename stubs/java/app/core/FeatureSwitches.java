package app.core;

/** Stand-in for the ads SDK's feature switches (not rebuilt). */
public final class FeatureSwitches extends UnbuiltFactory {
    public static final FeatureSwitches ALTERNATE_LOADER = new FeatureSwitches();
}

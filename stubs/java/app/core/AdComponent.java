package app.core;

/** Stand-in for the ad component that gives its settings of the ads SDK (not rebuilt). */
public final class AdComponent extends UnbuiltFactory {
    public AdComponent(Object... inputs) {
        super(inputs);
    }

    public AdConfig settings() {
        throw unbuilt(this);
    }
}

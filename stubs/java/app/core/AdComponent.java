package app.core;

/** Stand-in for the ads SDK's ad component, which gives its settings (not rebuilt). */
public final class AdComponent extends UnbuiltFactory {
    public AdComponent(Object... inputs) {
        super(inputs);
    }

    public AdConfig settings() {
        throw unbuilt(this);
    }
}

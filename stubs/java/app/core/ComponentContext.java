package app.core;

/** Stand-in for the ads SDK's context binding of an ad view's component (not rebuilt). */
public final class ComponentContext extends UnbuiltFactory {
    public Object platform;

    public ComponentContext(Object... inputs) {
        super(inputs);
    }
}

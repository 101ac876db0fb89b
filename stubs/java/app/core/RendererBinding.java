package app.core;

/** Stand-in for a factory of the ads SDK's component graph (the ads service is not rebuilt). */
public final class RendererBinding extends UnbuiltFactory {
    public RendererBinding(Object... inputs) {
        super(inputs);
    }
}

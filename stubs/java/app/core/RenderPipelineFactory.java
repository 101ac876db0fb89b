package app.core;

/** Stand-in for a factory of the ads SDK's component graph (the ads service is not rebuilt). */
public final class RenderPipelineFactory extends UnbuiltFactory {
    public RenderPipelineFactory(Object... inputs) {
        super(inputs);
    }
}

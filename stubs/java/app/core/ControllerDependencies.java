package app.core;

/**
 * Stand-in for a view controller's dependencies of the ads SDK (the ads service is not rebuilt).
 */
public final class ControllerDependencies {
    public final Object[] inputs;

    public ControllerDependencies(Object... inputs) {
        this.inputs = inputs;
    }
}

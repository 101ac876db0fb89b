package app.core;

/**
 * Stand-in for the ads SDK's bindings an ad view's component hands its subcomponents (not
 * rebuilt).
 */
public final class ComponentBindings {
    public Object threadPolicyProvider;
    public Object configProvider;
}

package app.core;

/** Stand-in for the ads SDK's shared policy (not rebuilt). */
public final class PolicyComponent {
    public static final PolicyComponent INSTANCE = new PolicyComponent();
}

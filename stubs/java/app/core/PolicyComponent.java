package app.core;

/** Stand-in for the SDK's shared policy of the ads SDK (not rebuilt). */
public final class PolicyComponent {
    public static final PolicyComponent INSTANCE = new PolicyComponent();
}

package app.core;

/** Stand-in for the SDK's shared config of the ads SDK (not rebuilt). */
public final class ConfigComponent {
    public boolean enabled;
    public float scale;
}

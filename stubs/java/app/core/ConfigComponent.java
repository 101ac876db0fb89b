package app.core;

/** Stand-in for the ads SDK's shared config (not rebuilt). */
public final class ConfigComponent {
    public boolean enabled;
    public float scale;
}

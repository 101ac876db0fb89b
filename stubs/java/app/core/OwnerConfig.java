package app.core;

/** Stand-in for the owner config of the ads SDK (the ads service is not rebuilt). */
public final class OwnerConfig {
}

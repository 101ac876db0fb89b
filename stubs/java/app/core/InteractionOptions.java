package app.core;

/** Stand-in for the options of ad interactions of the ads SDK (the ads service is not rebuilt). */
public interface InteractionOptions {
}

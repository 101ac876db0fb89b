package app.core;

/** Stand-in for the callback of ad interactions of the ads SDK (the ads service is not rebuilt). */
public interface InteractionCallback {
}

package app.core;

/** Stand-in for an optional state of the ads SDK (the ads service is not rebuilt). */
public final class OptionalState {
}

package app.core;

/** Stand-in for the SDK's event source listener of the ads SDK (not rebuilt). */
public interface EventSource {
}

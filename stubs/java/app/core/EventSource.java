package app.core;

/** Stand-in for the ads SDK's event source listener (not rebuilt). */
public interface EventSource {
}

package app.core;

/** Stand-in for the SDK's load listener of the ads SDK (not rebuilt). */
public interface LoadListener {
}

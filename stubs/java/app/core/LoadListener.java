package app.core;

/** Stand-in for the ads SDK's load listener (not rebuilt). */
public interface LoadListener {
}

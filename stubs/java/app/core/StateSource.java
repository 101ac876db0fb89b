package app.core;

/** Stand-in for the ads SDK's state listener (not rebuilt). */
public interface StateSource {
}

package app.core;

/** Stand-in for a mediation adapter's config. */
public class AdapterConfig {
}

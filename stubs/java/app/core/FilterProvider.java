package app.core;

/** Stand-in for the SDK's filter provider of the ads SDK (not rebuilt). */
public class FilterProvider {
}

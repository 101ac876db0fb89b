package app.core;

/** Stand-in for the ads SDK's filter provider (not rebuilt). */
public class FilterProvider {
}

package app.core;

/** Stand-in for the SDK's config loader of the ads SDK (not rebuilt). */
public class ConfigLoader {
}

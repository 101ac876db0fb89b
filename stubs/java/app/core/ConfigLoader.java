package app.core;

/** Stand-in for the ads SDK's config loader (not rebuilt). */
public class ConfigLoader {
}

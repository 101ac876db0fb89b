package app.core;

/** Stand-in for the ads SDK's version of its lite SDK (not rebuilt). */
public class LiteVersion {
}

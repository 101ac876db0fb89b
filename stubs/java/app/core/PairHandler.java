package app.core;

/** Stand-in for the pair handler of the ads SDK (the ads service is not rebuilt). */
public final class PairHandler {
}

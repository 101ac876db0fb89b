package app.core;

/** Stand-in for the options of a producer of the ads SDK (the ads service is not rebuilt). */
public final class ProducerOptions {
}

package app.core;

/** Stand-in for the SDK's signal collector of the ads SDK (not rebuilt). */
public class SignalCollector {
}

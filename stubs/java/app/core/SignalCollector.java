package app.core;

/** Stand-in for the ads SDK's signal collector (not rebuilt). */
public class SignalCollector {
}

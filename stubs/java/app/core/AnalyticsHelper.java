package app.core;

/** Stand-in for the SDK's analytics helper of the ads SDK (not rebuilt). */
public class AnalyticsHelper {
}

package app.core;

/** Stand-in for the ads SDK's analytics helper (not rebuilt). */
public class AnalyticsHelper {
}

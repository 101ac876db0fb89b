package app.core;

/** Stand-in for the report state of the ads SDK (the ads service is not rebuilt). */
public final class ReportState {
}

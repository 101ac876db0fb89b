package app.core;

/** Stand-in for the report store of the ads SDK (the ads service is not rebuilt). */
public final class ReportStore {
}

package app.core;

/** Stand-in for the SDK's report listener of the ads SDK (not rebuilt). */
public interface ReportListener {
}

package app.core;

// Stand-in for the Google Mobile Ads SDK's safe browsing report policy (not served).
public class ReportPolicy {
}

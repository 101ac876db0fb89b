package app.core;

// Stand-in for the Google Mobile Ads SDK's safe-browsing resource entry as a holder names it (not
// served).
public class ResourceEntry {
}

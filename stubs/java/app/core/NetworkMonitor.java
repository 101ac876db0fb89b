package app.core;

import java.util.regex.Pattern;

// Stand-in for the Google Mobile Ads SDK's network monitor (not served).
public class NetworkMonitor {
    public static final Pattern ERROR_PATTERN = Pattern.compile("^HTTP status code (\\d+)$");
    public ServiceDispatcher dispatcher;
    public StatusTracker tracker;
}

package app.core;

// Stand-in for the Google Mobile Ads SDK's tracker of a service's availability (not served).
public class AvailabilityTracker {
    public int availability;
}

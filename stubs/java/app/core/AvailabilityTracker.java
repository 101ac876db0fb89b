package app.core;

// Stand-in for an internal class of Google Mobile Ads SDK (not served): AvailabilityTracker.
public class AvailabilityTracker {
    public Object availability;
}

package app.core;

// Stand-in for a Google Mobile Ads SDK detach event (not served).
public class DetachEvent {
}

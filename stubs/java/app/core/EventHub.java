package app.core;

// Stand-in for the Google Mobile Ads SDK's event hub (not served).
public class EventHub {
}

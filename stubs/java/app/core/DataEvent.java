package app.core;

// Stand-in for the Google Mobile Ads SDK's data event (not served).
public class DataEvent {
}

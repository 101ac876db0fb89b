package app.core;

// Stand-in for the Google Mobile Ads SDK's listener configuration of a component (not served).
public class ListenerConfig {
}

package app.core;

// Stand-in for the Google Mobile Ads SDK's mediation adapter registry (not served).
public class AdapterRegistry {
}

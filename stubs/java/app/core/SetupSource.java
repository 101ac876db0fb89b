package app.core;

// Stand-in for the Google Mobile Ads SDK's setup source a listener is handed (not served).
public class SetupSource {
}

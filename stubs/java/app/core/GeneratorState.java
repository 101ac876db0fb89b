package app.core;

// Stand-in for the Google Mobile Ads SDK's state of a request generator (not served).
public class GeneratorState {
}

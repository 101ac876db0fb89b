package app.core;

// Stand-in for the Google Mobile Ads SDK's callback configuration of a component (not served).
public class CallbackConfig {
}

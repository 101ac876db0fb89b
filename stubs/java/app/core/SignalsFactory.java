package app.core;

// Stand-in for the Google Mobile Ads SDK's signals factory (not served).
public class SignalsFactory {
}

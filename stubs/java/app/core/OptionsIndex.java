package app.core;

// Stand-in for the Google Mobile Ads SDK's index of ad options (not served).
public class OptionsIndex {
}

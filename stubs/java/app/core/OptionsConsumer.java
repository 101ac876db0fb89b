package app.core;

// Stand-in for the Google Mobile Ads SDK's consumer of ad options (not served).
public interface OptionsConsumer {
    void applyOptions(AdOptions options);
}

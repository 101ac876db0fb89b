package app.core;

// Stand-in for an internal class of Google Mobile Ads SDK (not served): OptionsConsumer.
public class OptionsConsumer {
    public void applyOptions(AdOptions a0) {}
}

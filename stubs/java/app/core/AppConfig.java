package app.core;

// Stand-in for an internal class of Google Mobile Ads SDK (not served): AppConfig.
public class AppConfig {
    public Object jsonData;
}

package app.core;

// Stand-in for an internal class of Google Mobile Ads SDK (not served): AdServices.
public class AdServices {
    public static AdServices INSTANCE;
    public Object lifecycleMonitor;
    public Object looperSource;
    public Object utils;
}

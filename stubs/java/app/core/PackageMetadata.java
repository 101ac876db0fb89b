package app.core;

// Stand-in for an internal class of Google Mobile Ads SDK (not served): PackageMetadata.
public class PackageMetadata {
    public Object context;
    public Object gmsVersionCode;
    public Object getAppVersionCode() { return null; }
    public Object getAppVersionName() { return null; }
}

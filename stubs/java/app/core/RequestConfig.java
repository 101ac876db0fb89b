package app.core;

// Stand-in for the Google Mobile Ads SDK's request configuration (not served).
public class RequestConfig {
    public ConfigHandler handler;
    public AdRequestParcel request;
    public String adUnitId;
    public SizeInfo sizeInfo;
}

package app.core;

// Stand-in for the Google Mobile Ads SDK's ad request parcel (not served).
public class AdRequestParcel {
    public String appIdExtra;
    public boolean requestFlag;
    public String traceTag;
    public Object preloadData;
}

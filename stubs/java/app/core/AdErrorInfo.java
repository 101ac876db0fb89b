package app.core;

// Stand-in for an internal class of Google Mobile Ads SDK (not served): AdErrorInfo.
public class AdErrorInfo {
    public Object errorCode;
}

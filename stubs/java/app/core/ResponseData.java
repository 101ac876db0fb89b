package app.core;

// Stand-in for an internal class of Google Mobile Ads SDK (not served): ResponseData.
public class ResponseData {
    public static Object CREATOR;
    public ResponseData(Object a0, int a1, int a2) {
    }
}

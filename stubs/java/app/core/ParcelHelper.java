package app.core;

// Stand-in for an internal class of Google Mobile Ads SDK (not served): ParcelHelper.
public class ParcelHelper {
    public static int MARKER;
    public static void writeParcelable(android.os.Parcel a0, CacheKey a1) {}
}

package app.core;

// Stand-in for an internal class of Google Mobile Ads SDK (not served): SlotInfo.
public class SlotInfo {
    public static void setAdUnitId(SlotInfo a0, String a1) {}
}

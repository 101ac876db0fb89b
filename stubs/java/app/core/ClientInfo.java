package app.core;

// Stand-in for an internal class of Google Mobile Ads SDK (not served): ClientInfo.
public class ClientInfo {
    public static void setSlotInfo(ClientInfo a0, SlotInfo a1) {}
}

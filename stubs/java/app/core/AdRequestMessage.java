package app.core;

// Stand-in for an internal class of Google Mobile Ads SDK (not served): AdRequestMessage.
public class AdRequestMessage {
    public Object getClientInfo() { return null; }
    public static void setClientInfo(AdRequestMessage a0, ClientInfo a1) {}
}

package app.core;

/** Stand-in for a GMA report/request packet that the hubs only pass on. */
public class ReportPacket {
    public Content content;

    /** What the packet carries: the ad unit and the consent signals. */
    public static class Content {
        public Object adUnit;
        public Object signals;
    }
}


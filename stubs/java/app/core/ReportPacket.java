package app.core;

/**
 * Stand-in for a GMA report/request packet that the hubs only pass on; an ad response packet also
 * keeps the source it was read for and the parsed response, and its result (not rebuilt).
 */
public class ReportPacket {
    public Content content;
    public Object source;
    public HostState response;
    public Result result;

    public ReportPacket() {
    }

    public ReportPacket(ExecutorWrapper source, HostState response) {
        this.source = source;
        this.response = response;
    }

    /** The result of an ad response. */
    public static class Result {
        public Object value;
    }

    /** What the packet carries: the ad unit and the consent signals. */
    public static class Content {
        public Object adUnit;
        public Object signals;
    }
}

package app.core;

// Stand-in for the Google Mobile Ads SDK's JSON report processor (not served).
public class JsonProcessor {
    public final Object[] parts;
    public final Object dispatcher;

    public JsonProcessor(Object reportPacket, Object info, Object sessionInfo, Object userInfo, Object threadPolicy,
            Object data, Object dispatcher, Object futureWrapper) {
        this.parts = new Object[] {reportPacket, info, sessionInfo, userInfo, threadPolicy, data, futureWrapper};
        this.dispatcher = dispatcher;
    }
}

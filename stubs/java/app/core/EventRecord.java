package app.core;

// Stand-in for an internal class of Google Mobile Ads SDK (not served): EventRecord.
public class EventRecord {
    public EventRecord(String a0, Integer a1, EncodedData a2, Long a3, Long a4, java.util.HashMap a5) {
    }
}

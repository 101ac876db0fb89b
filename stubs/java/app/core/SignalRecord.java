package app.core;

// Stand-in for a Google Mobile Ads SDK offline signal record (not served): its type and request time.
public final class SignalRecord {
    public final int type;
    public final long requestTime;

    public SignalRecord(int type, long requestTime) {
        this.type = type;
        this.requestTime = requestTime;
    }

    public int getType() {
        return type;
    }

    public long getRequestTime() {
        return requestTime;
    }
}

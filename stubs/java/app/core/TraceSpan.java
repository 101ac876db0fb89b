package app.core;

import android.os.SystemClock;

// Stand-in for the Google Mobile Ads SDK's trace span builder (not served).
public class TraceSpan {
    public final int kind;
    public long startMillis;
    public String requestId;
    public String adapterName;
    public boolean success;
    public AdError error;
    public Throwable throwable;

    public TraceSpan(int kind) {
        this.kind = kind;
    }

    public void start() {
        startMillis = SystemClock.elapsedRealtime();
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public void setAdapterName(String adapterName) {
        this.adapterName = adapterName;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setError(AdError error) {
        this.error = error;
    }

    public void setThrowable(Throwable throwable) {
        this.throwable = throwable;
    }

    public TraceSpan build() {
        TraceSpan copy = new TraceSpan(kind);
        copy.startMillis = startMillis;
        copy.requestId = requestId;
        copy.adapterName = adapterName;
        copy.success = success;
        copy.error = error;
        copy.throwable = throwable;
        return copy;
    }
}

package app.core;

// Stand-in for the Google Mobile Ads SDK's request tracer (not served): it collects the traced
// request's details and spans.
public class Tracer {
    public String requestId;
    public String adapterName;
    public AdError error;
    public final java.util.ArrayList spans = new java.util.ArrayList();
    public boolean finished;

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public void setAdapterName(String adapterName) {
        this.adapterName = adapterName;
    }

    public void setError(AdError error) {
        this.error = error;
    }

    public void attach(TraceSpan span) {
        spans.add(span);
    }

    public void finish() {
        finished = true;
    }
}

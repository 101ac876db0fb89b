package app.core;

import java.util.ArrayList;

// Stand-in for the Google Mobile Ads SDK's trace sink (not served): tracing stays off, and a sink
// keeps the spans recorded into it.
public class TraceSink {
    public final ArrayList records = new ArrayList();

    public static boolean isEnabled() {
        return TracingFlags.tracingEnabled.value();
    }

    public void record(TraceSpan span) {
        records.add(span);
    }
}

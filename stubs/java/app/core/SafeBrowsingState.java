package app.core;

import android.content.Context;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

// Stand-in for the Google Mobile Ads SDK's safe-browsing report state (not served).
public class SafeBrowsingState {
    public final Object lock = new Object();
    public final Map resources = new LinkedHashMap();
    public MessageBuilder reportBuilder;
    public boolean hasMatches;
    public boolean forceReport;
    public final Policy policy = new Policy();
    public final ArrayList urls = new ArrayList();
    public final ArrayList clickUrls = new ArrayList();
    public Context context;

    public static class Policy {
        public boolean reportOnMatch;
        public boolean reportOnForce;
        public boolean reportOnClear;
        public String endpoint;
    }
}

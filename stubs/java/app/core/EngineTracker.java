package app.core;

import java.util.ArrayList;

// Stand-in for the Google Mobile Ads SDK's tracker of JavaScript engine loads (not served): it
// keeps the recorded reports.
public class EngineTracker {
    public final ArrayList reports = new ArrayList();

    public void record(Object report) {
        reports.add(report);
    }
}

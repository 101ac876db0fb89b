package app.core;

// Stand-in for the Google Mobile Ads SDK's safe-browsing threat entry message (not served; its
// messages are not rebuilt).
public class ThreatEntry {
    public static void addType(ThreatEntry entry, String type) {
        throw UnbuiltFactory.unbuilt(entry);
    }

    public String getThreatType() {
        throw UnbuiltFactory.unbuilt(this);
    }

    public String getUrl() {
        throw UnbuiltFactory.unbuilt(this);
    }
}

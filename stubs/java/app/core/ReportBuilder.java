/*
 * Unlike the SDK's message, every method here throws the exception that UnbuiltFactory.unbuilt
 * returns, rather than reading or writing fields.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

// Stand-in for the Google Mobile Ads SDK's safe-browsing report message (not served; its messages
// are not rebuilt).
public class ReportBuilder {
    public static void setType(ReportBuilder report, int type) {
        throw UnbuiltFactory.unbuilt(report);
    }

    public static void addEntry(ReportBuilder report, ThreatEntry entry) {
        throw UnbuiltFactory.unbuilt(report);
    }

    public static void setUrls(ReportBuilder report, ArrayList urls) {
        throw UnbuiltFactory.unbuilt(report);
    }

    public static void setClickUrls(ReportBuilder report, ArrayList urls) {
        throw UnbuiltFactory.unbuilt(report);
    }

    public String getUrl() {
        throw UnbuiltFactory.unbuilt(this);
    }

    public String getClickUrl() {
        throw UnbuiltFactory.unbuilt(this);
    }

    public List<ThreatEntry> getResources() {
        throw UnbuiltFactory.unbuilt(this);
    }

    public byte[] toByteArray() {
        throw UnbuiltFactory.unbuilt(this);
    }
}

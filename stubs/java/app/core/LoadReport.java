package app.core;

// Stand-in for the Google Mobile Ads SDK's report of a JavaScript engine load (not served).
public class LoadReport {
    public boolean success;

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public LoadReport build() {
        LoadReport report = new LoadReport();
        report.success = success;
        return report;
    }
}

package app.core;

/** Stand-in for a report's data of the ads SDK (the ads service is not rebuilt). */
public final class ReportData {
    public final Object[] inputs;

    public ReportData(Object... inputs) {
        this.inputs = inputs;
    }
}

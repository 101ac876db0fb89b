package app.core;

/** Stand-in for a report entry of the ads SDK (the ads service is not rebuilt). */
public final class ReportEntry {
    public final Object[] inputs;

    public ReportEntry(Object... inputs) {
        this.inputs = inputs;
    }
}

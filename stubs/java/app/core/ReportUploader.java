package app.core;

/** Stand-in for the report uploader of the ads SDK (the ads service is not rebuilt). */
public final class ReportUploader {
    public final Object[] inputs;

    public ReportUploader(Object... inputs) {
        this.inputs = inputs;
    }
}

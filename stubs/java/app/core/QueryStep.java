package app.core;

/** Stand-in for a datatransport query step. */
public final class QueryStep {
    public final int kind;

    public QueryStep(int kind) {
        this.kind = kind;
    }
}

package app.core;

/** Stand-in for the ads SDK's wrapper of a context operation (not rebuilt). */
public final class OperationWrapper {
    public final ContextOperation operation;

    public OperationWrapper(ContextOperation operation) {
        this.operation = operation;
    }
}

package app.core;

/** Stand-in for the SDK's wrapper of a context operation of the ads SDK (not rebuilt). */
public final class OperationWrapper {
    public final ContextOperation operation;

    public OperationWrapper(ContextOperation operation) {
        this.operation = operation;
    }
}

package app.core;

// Stand-in for a callback interface of the copied library code (library internals). R8-merged
// classes implement it for different roles under different names, so each call throws for an
// implementer that does not serve it.
public interface OutputPrefixListener {
    default void processTasks(Object result) {
        throw new UnsupportedOperationException();
    }

    default void onFailure(Throwable throwable) {
        throw new UnsupportedOperationException();
    }

    default EvalContext createRequest(Value value) {
        throw new UnsupportedOperationException();
    }

    default void register(BundleWrapper bundle) {
        throw new UnsupportedOperationException();
    }

    default void attach(BundleWrapper bundle) {
        throw new UnsupportedOperationException();
    }

    default void onSuccess(Object result) {
        throw new UnsupportedOperationException();
    }

    default void onError(Throwable error) {
        throw new UnsupportedOperationException();
    }

    default void onSetup(SetupSource source) {
        throw new UnsupportedOperationException();
    }
}

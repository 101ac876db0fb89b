package app.core;

public final class WrappedCallback implements CompletionCallback {
    public final CallbackDispatcher lifecycleOwner;

    public WrappedCallback(CallbackDispatcher lifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner;
    }

    /**
     * Completion is ignored; only an error sends a status event.
     */
    @Override
    public void onComplete() {
    }

    @Override
    public void onError() {
        ListenerDispatcher controller = lifecycleOwner;
        controller.dispatch(new StatusEvent(null, 2));
    }
}

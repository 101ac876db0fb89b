package app.core;

public class DeferredCompletion extends AbstractDeferred implements CompletionSource {
    public final Resumable delegate;

    public DeferredCompletion(Resumable resumable, ExecutionContext executionContext) {
        super(executionContext, true);
        this.delegate = resumable;
    }

    @Override
    public final void afterCompletion(Object obj) {
        Resumable intercepted = DeferredUtils.intercept(this.delegate);
        if (obj instanceof FailedState) {
            Throwable cause = ((FailedState) obj).cause;
            cause.getClass();
            obj = new FailureResult(cause);
        }
        Hooks.resume(intercepted, obj);
    }

    @Override
    public final CompletionSource callerSource() {
        Resumable resumable = this.delegate;
        if (resumable instanceof CompletionSource) {
            return (CompletionSource) resumable;
        }
        return null;
    }

    @Override
    public final void afterResume(Object obj) {
        if (obj instanceof FailedState) {
            Throwable cause = ((FailedState) obj).cause;
            cause.getClass();
            obj = new FailureResult(cause);
        }
        this.delegate.resume(obj);
    }
}

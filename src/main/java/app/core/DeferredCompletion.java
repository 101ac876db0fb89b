/*
 * Passes the result of a finished deferred computation back into a Kotlin continuation. The
 * result, or a FailedState turned into a Kotlin Result failure, goes to the wrapped continuation
 * either through its interceptor or directly.
 */
package app.core;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public class DeferredCompletion extends AbstractDeferred implements CompletionSource {
    public final Continuation delegate;

    public DeferredCompletion(Continuation resumable, CoroutineContext executionContext) {
        super(executionContext, true);
        this.delegate = resumable;
    }

    @Override
    public final void afterCompletion(Object obj) {
        // Resuming the intercepted continuation lets the coroutine context's interceptor dispatch
        // it, whereas afterResume resumes the delegate in place.
        Continuation intercepted = IntrinsicsKt.intercepted(this.delegate);
        if (obj instanceof FailedState) {
            Throwable cause = ((FailedState) obj).cause;
            // A FailedState with a null cause throws NullPointerException here instead of
            // resuming.
            cause.getClass();
            obj = ResultKt.createFailure(cause);
        }
        intercepted.resumeWith(obj);
    }

    @Override
    public final CompletionSource callerSource() {
        Continuation resumable = this.delegate;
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
            obj = ResultKt.createFailure(cause);
        }
        this.delegate.resumeWith(obj);
    }
}

/*
 * Bridges an Android OutcomeReceiver to a Kotlin Continuation: whichever of onResult or onError
 * arrives first resumes the continuation. The inherited AtomicBoolean records whether an outcome
 * has arrived. The compareAndSet turns any later call into a no-op, so the continuation resumes at
 * most once.
 */
package app.core;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

import android.os.OutcomeReceiver;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ContinuationOutcomeReceiver extends AtomicBoolean implements OutcomeReceiver {
    public final Continuation continuation;

    public ContinuationOutcomeReceiver(Continuation continuation) {
        super(false);
        this.continuation = continuation;
    }

    public final void onError(Throwable e) {
        if (compareAndSet(false, true)) {
            e.getClass();
            // Wrapping the throwable as a Result failure makes resumeWith raise it in the
            // coroutine instead of treating it as a value.
            Object wrapper = ResultKt.createFailure(e);
            continuation.resumeWith(wrapper);
        }
    }

    public final void onResult(Object result) {
        if (compareAndSet(false, true)) {
            // The raw result is passed as the success value.
            continuation.resumeWith(result);
        }
    }

    @Override
    public final String toString() {
        return "ContinuationOutcomeReceiver(outcomeReceived = " + this.get() + ")";
    }
}

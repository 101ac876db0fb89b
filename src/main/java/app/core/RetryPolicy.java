/*
 * Error filter that also decides whether a given throwable may be retried.
 */
package app.core;

public interface RetryPolicy extends ErrorFilter {
    boolean isRetryable(Throwable th);
}

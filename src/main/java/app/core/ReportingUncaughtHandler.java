/*
 * Chains an uncaught-exception handler: each throwable is first offered to the reporter, then
 * passed to the previous default handler if one was given. Both switch branches run the same
 * steps, so every mode value behaves alike.
 */
package app.core;

public final class ReportingUncaughtHandler implements Thread.UncaughtExceptionHandler {
    public final int mode;
    public final AdManager reporter;
    /**
     * The handler in place before this one; it may be null, which each path checks before
     * forwarding.
     */
    public final Thread.UncaughtExceptionHandler defaultHandler;

    public ReportingUncaughtHandler(AdManager adManager, Thread.UncaughtExceptionHandler uncaughtExceptionHandler, int mode) {
        this.mode = mode;
        this.reporter = adManager;
        this.defaultHandler = uncaughtExceptionHandler;
    }

    @Override
    public final void uncaughtException(Thread thread, Throwable throwable) {
        switch (this.mode) {
            case 0:
                // When the reporter throws, an error is logged and the default handler still runs;
                // when that logging also throws, the default handler runs before the logging error
                // is rethrown.
                try {
                    this.reporter.reportIfFromAds(throwable);
                    // With no default handler, the throwable is not passed on after reporting.
                    if (this.defaultHandler == null) {
                        return;
                    }
                } catch (Throwable th) {
                    try {
                        DebugLog.error("AdMob exception reporter failed reporting the exception.");
                    } catch (Throwable th2) {
                        if (this.defaultHandler != null) {
                            this.defaultHandler.uncaughtException(thread, throwable);
                        }
                        throw th2;
                    }
                    if (this.defaultHandler == null) {
                        return;
                    }
                }
                this.defaultHandler.uncaughtException(thread, throwable);
                return;
            default:
                // Same sequence as the first branch, including the forwarding before a logging
                // failure is rethrown.
                try {
                    this.reporter.reportIfFromAds(throwable);
                    if (this.defaultHandler == null) {
                        return;
                    }
                } catch (Throwable th3) {
                    try {
                        DebugLog.error("AdMob exception reporter failed reporting the exception.");
                    } catch (Throwable th4) {
                        if (this.defaultHandler != null) {
                            this.defaultHandler.uncaughtException(thread, throwable);
                        }
                        throw th4;
                    }
                    if (this.defaultHandler == null) {
                        return;
                    }
                }
                this.defaultHandler.uncaughtException(thread, throwable);
                return;
        }
    }
}

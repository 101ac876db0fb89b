package app.core;

// Stand-in for the Google Mobile Ads SDK's crash handler as AdManager names it: the first commit's
// ReportingUncaughtHandler does the work.
public final class CrashHandler implements Thread.UncaughtExceptionHandler {
    public final ReportingUncaughtHandler handler;

    public CrashHandler(AdManager manager, Thread.UncaughtExceptionHandler previous, int mode) {
        this.handler = new ReportingUncaughtHandler(manager, previous, mode);
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        handler.uncaughtException(thread, throwable);
    }
}

package app.core;

// Stand-in for an internal class of Google Mobile Ads SDK (not served): FutureScope.
public class FutureScope {
    public Object executor;
    public java.util.concurrent.ScheduledExecutorService scheduler;
    public com.google.common.util.concurrent.ListeningExecutorService dispatcher;
    public static final com.google.common.util.concurrent.ListenableFuture emptyResult = com.google.common.util.concurrent.Futures.immediateVoidFuture();
    public Object tracker;
}

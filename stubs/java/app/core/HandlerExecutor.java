package app.core;

// Stand-in for an internal class of Google Mobile Ads SDK (not served): HandlerExecutor.
public class HandlerExecutor {
    public Object handler;
    public HandlerExecutor(android.os.Handler a0, int a1) {
    }
}

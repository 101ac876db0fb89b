package app.core;

// Stand-in for an internal class of Guava (not served): AbstractValueFuture.
public class AbstractValueFuture {
    public Object value;
    public void addListener(Runnable a0, java.util.concurrent.Executor a1) {}
    public Object cancel(boolean a0) { return null; }
    public Object get() { return null; }
    public Object get(long a0, java.util.concurrent.TimeUnit a1) { return null; }
    public Object isDone() { return null; }
    public boolean setException(Throwable a0) { return false; }
    public boolean set(Object a0) { return false; }
}

package app.core;

// Stand-in for an internal class of Google Mobile Ads SDK (not served): TaskQueue2.
public class TaskQueue2 {
    public Object queue;
    public void evictOld() {}
    public Object submit(AdLoadParcel a0, int a1) { return null; }
}

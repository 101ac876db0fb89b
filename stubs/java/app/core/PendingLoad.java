package app.core;

// Stand-in for a pending load of the Google Mobile Ads SDK (not served).
public class PendingLoad {
    public boolean done;
    public Object result;

    public void complete(Object result) {
        this.result = result;
        done = true;
    }
}

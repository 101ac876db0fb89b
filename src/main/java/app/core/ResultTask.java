package app.core;

import java.util.ArrayList;

/**
 * Two roles under one name. As a Runnable built with (owner, 28) it runs the store's UI step of
 * TaskRunnable kind 28 (the coin list hides after a failed settings load). As a Play services task
 * implementation it holds the result and the success and failure listeners.
 */
public class ResultTask implements Runnable {
    public final Object owner;
    public final int kind;
    public TaskResult result;
    public final ArrayList successListeners = new ArrayList();
    public final ArrayList failureListeners = new ArrayList();

    public ResultTask(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
        new TaskRunnable(owner, kind).run();
    }

    public synchronized void notifyFailure(Exception error) {
        for (Object listener : new ArrayList(failureListeners)) {
            ((FailureCallback) listener).deliverFailure(0, error);
        }
    }
}

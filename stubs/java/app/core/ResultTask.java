package app.core;

import java.util.ArrayList;

/** Stand-in for a Play services task implementation: its result and success listeners. */
public class ResultTask {
    public TaskResult result;
    public final ArrayList successListeners = new ArrayList();
    public final ArrayList failureListeners = new ArrayList();

    public synchronized void notifyFailure(Exception error) {
        for (Object listener : new ArrayList(failureListeners)) {
            ((FailureCallback) listener).deliverFailure(0, error);
        }
    }
}

package app.core;

/**
 * Stand-in for zip4j's ProgressMonitor as the copied extractor uses it: the work done so far
 * gives the percentage; state 1 means ready and result 1 success, 3 error.
 */
public class ServiceConnection2 {
    public long totalWork;
    public long workCompleted;
    public int percentDone;
    public int state;
    public int result;

    public void advance(long workCompleted) {
        this.workCompleted += workCompleted;
        if (totalWork > 0) {
            percentDone = (int) ((this.workCompleted * 100) / totalWork);
            if (percentDone > 100) {
                percentDone = 100;
            }
        }
    }
}

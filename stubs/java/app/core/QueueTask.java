package app.core;

// Stand-in for Firebase Messaging's topic-queue save task as AdManager names it: the first
// commit's TaskRunnable does the work by kind.
public final class QueueTask implements Runnable {
    public final TaskRunnable task;

    public QueueTask(Object owner, int kind) {
        this.task = new TaskRunnable(owner, kind);
    }

    @Override
    public void run() {
        task.run();
    }
}

/*
 * Future whose pending description is the held task's toString, or an empty string once afterDone
 * clears the task after completion.
 */
package app.core;

public final class SubtitleHolder extends PendingFuture {

    public AbstractTask task;

    @Override
    public final void afterDone() {
        this.task = null;
    }

    @Override
    public final String pendingToString() {
        AbstractTask task = this.task;
        return task == null ? "" : task.toString();
    }
}

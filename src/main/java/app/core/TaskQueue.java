/*
 * Abstract queue of Task objects: subclasses implement enqueue, dequeue and getSettings; the
 * no-argument constructor supplies a new Settings2.
 */
package app.core;

public abstract class TaskQueue {

    public TaskQueue() {
        this(new Settings2());
    }

    public final void _resetState() {
    }

    public TaskQueue(Settings2 settings) {
    }

    public abstract void enqueue(Task task);
    public abstract void dequeue(Task task);
    public abstract Settings2 getSettings();
}

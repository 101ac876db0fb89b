package app.core;

/** Stand-in for a task's owner: its text and the object that owns it. */
public class TaskOwner {
    public String moreText;
    public Object owner;
}

package app.core;

/** Stand-in for a holder of the current content. */
public class Project {
    public Object content;
}

package app.core;

// Stand-in for an internal class of Google Mobile Ads SDK (not served): NamedTask.
public class NamedTask {
    public Object name;
}

package app.core;

/** Stand-in for GMA's mediation adapter holder. */
public class AdapterHolder {
    public Object adapter;
}

package app.core;

/** Stand-in for something that can be refreshed. */
public interface RefreshTarget {
    void refresh();
}

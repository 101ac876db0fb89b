package app.core;

/** Stand-in for a shown submenu entry of a cascading popup. */
public final class TimedEntry {
    public final ItemAnimation animation;

    public TimedEntry(ItemAnimation animation) {
        this.animation = animation;
    }
}

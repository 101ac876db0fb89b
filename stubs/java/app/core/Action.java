package app.core;

/** Stand-in for a queued action of a GMA action queue: listener name and request index. */
public final class Action {
    public final String name;
    public final int index;

    public Action(String name, int index) {
        this.name = name;
        this.index = index;
    }
}

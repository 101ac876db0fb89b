package app.core;

import java.util.Set;

// Stand-in for an unattributed library base class (not served): holds a set.
public abstract class SetContainer {
    public final Set set;

    public SetContainer(Set set) {
        this.set = set;
    }
}

package app.core;

import java.util.Set;

// Stand-in for an unattributed library base class (not served): a handler over a set of keys that
// values are applied to; the library's own apply is not in the tree.
public abstract class SetBackedHandler {
    public final Set keys;

    public SetBackedHandler(Set keys) {
        this.keys = keys;
    }

    public void apply(DefaultValues values) {
        throw new UnsupportedOperationException("SetBackedHandler.apply: the library is not rebuilt");
    }
}

package app.core;

// Stand-in for an unattributed library base class (not served) that WrapperAdapter extends: it
// keeps the source it adapts.
public abstract class AdapterBase {
    public final AdapterSource source;

    public AdapterBase(AdapterSource source) {
        this.source = source;
    }
}

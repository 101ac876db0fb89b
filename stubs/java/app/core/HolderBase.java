package app.core;

// Stand-in for an unattributed library base class (not served): keeps the source it holds.
public abstract class HolderBase {
    public final HolderSource source;

    public HolderBase(HolderSource source) {
        this.source = source;
    }
}

package app.core;

/** Stand-in for a view controller: state, dirty flag, refresh. */
public class ViewController {
    public ViewState state;
    public boolean dirty;
    public int refreshes;
    // The ads SDK's view controller is built from its dependencies (not rebuilt).
    public final Object[] dependencies;

    public ViewController(Object... dependencies) {
        this.dependencies = dependencies;
    }

    public void refresh() {
        if (dirty) {
            refreshes++;
            dirty = false;
        }
    }
}

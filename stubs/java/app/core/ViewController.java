package app.core;

/** Stand-in for a view controller: state, dirty flag, refresh. */
public class ViewController {
    public ViewState state;
    public boolean dirty;
    public int refreshes;

    public void refresh() {
        if (dirty) {
            refreshes++;
            dirty = false;
        }
    }
}

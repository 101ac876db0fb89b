package app.core;

import android.util.SparseArray;

/** Stand-in for a view state holding cached values by position. */
public class ViewState {
    public Store store = new Store();

    /** Values by position. */
    public static class Store {
        public final SparseArray values = new SparseArray();
    }
}

package app.core;

/** Stand-in for a list item binder: its holder. */
public class ItemBinder {
    public Holder holder;

    /** The bound view holder. */
    public static class Holder {
        public Object view;
    }
}

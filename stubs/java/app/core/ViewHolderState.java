package app.core;

/** Stand-in for a view holder's animation state. */
public class ViewHolderState {
    public ItemAnimation item;
    public Object view;
    public RevealAnimation animation;
    public Object pending;
}

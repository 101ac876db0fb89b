package app.core;

/** Stand-in for an animated menu item / item animation with its listener. */
public class ItemAnimation {
    public AnimationListener listener;
}

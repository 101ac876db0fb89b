package app.core;

/** Stand-in for an item-animation listener. */
public interface AnimationListener {
    void onAnimationStart(ItemAnimation item);
}

package app.core;

// Stand-in for Lottie's BaseKeyframeAnimation.AnimationListener as the copied Lottie code uses it.
public interface ContentChangeListener {
    void onContentChanged();
}

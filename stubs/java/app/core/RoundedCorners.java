package app.core;

// Stand-in for Lottie's RoundedCornersContent as the copied Lottie code reads it: its radius.
public abstract class RoundedCorners implements BaseCallback {
    public AnimatedValue radiusAnimation;
}

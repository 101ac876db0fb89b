package app.core;

// Stand-in for Lottie's AnimatableValue as the copied Lottie code uses it: a model value that
// creates its animation.
public interface AnimatableValue {
    AnimatedValue createAnimation();
}

package app.core;

// Stand-in for Lottie's AnimatableTransform as the copied Lottie code uses it.
public interface AnimatableTransform {
}

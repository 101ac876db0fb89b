package app.core;

// Stand-in for Lottie's BaseKeyframeAnimation.KeyframesWrapper as the copied Lottie code uses it.
public interface KeyframeProvider {
    boolean isEmpty();

    boolean isValid(float progress);

    Keyframe get();

    float getStartProgress();

    float getEndProgress();

    boolean isCachedValue(float progress);
}

package app.core;

// Stand-in for Lottie's LottieValueAnimator as the copied Lottie code uses it.
public abstract class FrameAnimator {
    public float minFrame;

    public abstract void setFrameRange(float minFrame, float maxFrame);
}

package app.core;

// Stand-in for Lottie's LottieResult as the copied Lottie code builds it: holds a composition.
public final class StreamWrapper {
    public final AnimationComposition value;

    public StreamWrapper(AnimationComposition value) {
        this.value = value;
    }
}

package app.core;

// Stand-in for Lottie's LottieDrawable lazy composition task as the copied Lottie code uses it.
public interface Dispatchable {
    void run();
}

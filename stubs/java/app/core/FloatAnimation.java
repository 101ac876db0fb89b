package app.core;

// Stand-in for Lottie's FloatKeyframeAnimation as the copied Lottie code uses it.
public abstract class FloatAnimation extends AnimatedValue {
    public abstract float floatValue();
}

package app.core;

import android.graphics.Matrix;

// Stand-in for Lottie's TransformKeyframeAnimation with the copy's types: the animations it builds
// from the model's transform (anchor, position, scale, rotation, opacities) are Lottie's and are
// not rebuilt, so only its start and end opacity slots are kept.
public class TransformAnimation {
    public final AnimatableTransform spec;
    public AnimatedValue startOpacity;
    public AnimatedValue endOpacity;

    public TransformAnimation(AnimatableTransform spec) {
        this.spec = spec;
    }

    public void addAnimationsToLayer(Layer layer) {
        layer.addAnimation(startOpacity);
        layer.addAnimation(endOpacity);
    }

    public void addListener(ContentChangeListener listener) {
        if (startOpacity != null) {
            startOpacity.addListener(listener);
        }
        if (endOpacity != null) {
            endOpacity.addListener(listener);
        }
    }

    public boolean applyValueCallback(TypedHolder callback, Object property) {
        throw new UnsupportedOperationException("TransformAnimation: Lottie's transform is not rebuilt");
    }

    public Matrix getMatrix() {
        throw new UnsupportedOperationException("TransformAnimation: Lottie's transform is not rebuilt");
    }

    public Matrix getMatrixForRepeater(float amount) {
        throw new UnsupportedOperationException("TransformAnimation: Lottie's transform is not rebuilt");
    }
}

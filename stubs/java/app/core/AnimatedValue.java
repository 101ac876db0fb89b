package app.core;

import java.util.ArrayList;
import java.util.List;

// Stand-in for Lottie's BaseKeyframeAnimation as the copied Lottie code uses it: an animated value
// with change listeners and a value callback; its keyframe evaluation is Lottie's.
public abstract class AnimatedValue {
    public final List listeners = new ArrayList(1);
    public TypedHolder valueCallback;

    public void addListener(ContentChangeListener listener) {
        listeners.add(listener);
    }

    public void setCallback(TypedHolder valueCallback) {
        this.valueCallback = valueCallback;
    }

    public abstract Object getValue();
}

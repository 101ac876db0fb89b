package app.core;

import java.util.ArrayList;
import java.util.List;

// Stand-in for Lottie's BaseLayer as the copied Lottie code uses it: keeps the animations added to
// it.
public abstract class Layer {
    public final List animations = new ArrayList();

    public void addAnimation(AnimatedValue animation) {
        if (animation == null) {
            return;
        }
        animations.add(animation);
    }
}

package app.core;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

// Stand-in for Glide's GifDrawable as the copied frame loader reads it: its state and loop counts.
public abstract class FrameDrawable extends Drawable implements Animatable {
    public State state;
    public int loopCount;
    public int maxLoopCount = -1;

    /** The drawable's state: its frame loader. */
    public static final class State {
        public GifFrameLoader frameLoader;
    }
}

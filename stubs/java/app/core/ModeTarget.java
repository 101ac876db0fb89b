package app.core;

import android.graphics.drawable.Drawable;

import java.util.ArrayList;

// Stand-in for Lottie's LottieDrawable as the copied Lottie code uses it: its composition, the
// tasks waiting for one, its animator, and setting the frame and scale.
public abstract class ModeTarget extends Drawable {
    public AnimationComposition composition;
    public final ArrayList pendingTasks = new ArrayList();
    public FrameAnimator animator;

    public abstract void setFrame(int frame);

    public abstract void setScale(float scale);
}

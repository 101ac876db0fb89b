package app.core;

import java.util.ArrayList;

/**
 * Stand-in for RecyclerView's DefaultItemAnimator change state: pending holders, batches,
 * duration.
 */
public class AnimationSet {
    public final ArrayList pendingViews = new ArrayList();
    public final ArrayList animationSets = new ArrayList();
    public long duration;
}

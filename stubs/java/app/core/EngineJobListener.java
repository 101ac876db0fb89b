package app.core;

import com.bumptech.glide.load.Key;

// Stand-in for Glide's Engine as the copied EngineJob sees it (package-private in Glide): its job
// registry, and what it does when a job completes or a shared resource is released.
public abstract class EngineJobListener {
    public JobRegistry jobs;

    public abstract void onComplete(EngineJob job, Key key, SharedResource resource);

    public abstract void onResourceReleased(Key key, SharedResource resource);
}

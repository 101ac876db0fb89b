package app.core;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.Resource;

// Stand-in for Glide's EngineResource (package-private in Glide): a resource shared by counted
// acquires; the last release hands it back to its listener.
public final class SharedResource {
    public final Resource resource;
    public final boolean isMemoryCacheable;
    public final boolean isRecyclable;
    public final Key key;
    public final EngineJobListener listener;
    public int acquired;
    /**
     * No member here sets isRecycled, so acquire throws only if a caller sets the field; Glide's
     * EngineResource sets it in recycle().
     */
    public boolean isRecycled;

    public SharedResource(Resource resource, boolean isMemoryCacheable, boolean isRecyclable, Key key, EngineJobListener listener) {
        this.resource = resource;
        this.isMemoryCacheable = isMemoryCacheable;
        this.isRecyclable = isRecyclable;
        this.key = key;
        this.listener = listener;
    }

    public synchronized void acquire() {
        if (isRecycled) {
            throw new IllegalStateException("Cannot acquire a recycled resource");
        }
        ++acquired;
    }

    public void release() {
        boolean release = false;
        synchronized (this) {
            if (acquired <= 0) {
                throw new IllegalStateException("Cannot release a recycled or not yet acquired resource");
            }
            if (--acquired == 0) {
                release = true;
            }
        }
        if (release) {
            listener.onResourceReleased(key, this);
        }
    }
}

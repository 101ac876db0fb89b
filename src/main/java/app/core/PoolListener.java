package app.core;

import java.util.HashSet;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.Request;
import com.bumptech.glide.util.Util;
import java.util.List;
import java.util.Set;

public final class PoolListener implements PoolCallback {
    public final RequestManager pool;
    public final TrackedRequests state;

    public PoolListener(RequestManager pool, TrackedRequests state) {
        this.pool = pool;
        this.state = state;
    }

    @Override
    public void onStateChanged(boolean active) {
        // Only activation is handled; a false value does nothing.
        if (active) {
            // Locking on pool serializes this with any other code that synchronizes on the same
            // object.
            synchronized (pool) {
                TrackedRequests updates = state;
                // snapshot the items so we do not mutate while iterating
                List items = Util.getSnapshot((Set) updates.items);
                for (Object item : items) {
                    Request poolItem = (Request) item;
                    // restart every item that is neither done nor cleared
                    if (!poolItem.isComplete() && !poolItem.isCleared()) {
                        // Cleared first, so both a restart and a pending entry begin from a
                        // cleared item.
                        poolItem.clear();
                        if (!updates.paused) {
                            poolItem.begin();
                        } else {
                            // paused: keep it pending instead of starting it now
                            ((HashSet) updates.pending).add(poolItem);
                        }
                    }
                }
            }
        }
    }
}

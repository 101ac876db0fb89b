package app.core;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public final class PoolListener implements PoolCallback {
    public final GlideRequest pool;
    public final PoolState state;

    public PoolListener(GlideRequest pool, PoolState state) {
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
                PoolState updates = state;
                // snapshot the items so we do not mutate while iterating
                ArrayList items = CollectionUtil.snapshot((Set) updates.items);
                for (Object item : items) {
                    PoolItem poolItem = (PoolItem) item;
                    // restart every item that is neither done nor cleared
                    if (!poolItem.isDone() && !poolItem.isCleared()) {
                        // Cleared first, so both a restart and a pending entry begin from a
                        // cleared item.
                        poolItem.clear();
                        if (!updates.paused) {
                            poolItem.start();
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

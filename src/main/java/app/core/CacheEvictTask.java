/*
 * One-shot okhttp task that, for a single key, calls the cache writer's reset with code 9 and then
 * removes the key from the cache's active keys. The constructor sets the mode, which picks between
 * evict() and the inline copy in runOnce. Both take the same two steps in that order and swallow
 * any IOException from reset.
 */
package app.core;

import java.io.IOException;
import java.util.List;

import okhttp3.internal.concurrent.Task;

public final class CacheEvictTask extends Task {
    public final int mode;
    public final int key;
    public final CacheManager cache;

    public CacheEvictTask(String name, CacheManager cache, int key, List list, boolean flag) {
        // The second argument marks the task cancelable for okhttp's task runner.
        super(name, true);
        this.mode = 0;
        this.cache = cache;
        this.key = key;
    }

    public CacheEvictTask(String name, CacheManager cache, int key, List list) {
        super(name, true);
        this.mode = 1;
        this.cache = cache;
        this.key = key;
    }

    @Override
    public final long runOnce() {
        switch (this.mode) {
            case 0:
                return evict();
            default:
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    this.cache.writer.reset(this.key, 9);
                    // Removal is done while holding the CacheManager's monitor, so it is
                    // serialized with other code that synchronizes on the same cache.
                    synchronized (this.cache) {
                        this.cache.activeKeys.remove(this.key);
                    }
                } catch (IOException ignored) {
                }
                // Returning -1 tells the okhttp task runner not to schedule this task again.
                return -1;
        }
    }

    // Sends code 9 for the key and drops it from the active keys; I/O errors are ignored.
    private final long evict() {
        try {
            if (false) {
                throw (IOException) null;
            }
            this.cache.writer.reset(this.key, 9);
            synchronized (this.cache) {
                this.cache.activeKeys.remove(this.key);
            }
        } catch (IOException ignored) {
        }
        return -1;
    }
}

/*
 * An okhttp Task whose runOnce performs one action chosen by kind. Every branch returns -1, which
 * tells okhttp's task runner not to schedule it again. Kind 0 removes index from a CacheManager's
 * pending pushes under that manager's lock. Kind 1 writes a reset with index and count through the
 * manager's writer. Other kinds send a ping through a ConnectionReader's connection. For kinds
 * other than 0, an IOException is passed to the manager's fail(2, 2, e) instead of propagating.
 */
package app.core;

import java.io.IOException;

import okhttp3.internal.concurrent.Task;
import okhttp3.internal.http2.PushObserver;

public final class ReleaseTask extends Task {
    public final int kind;
    public final Object target;
    public final int index;
    public final int count;

    public ReleaseTask(String name, Object target, int index, int count, int kind) {
        // The second argument marks the task as cancelable in okhttp's Task.
        super(name, true);
        this.kind = kind;
        this.target = target;
        this.index = index;
        this.count = count;
    }

    @Override
    public final long runOnce() {
        // For kinds 0 and 1 the target must be a CacheManager. A mismatched target fails with
        // ClassCastException.
        switch (kind) {
            case 0:
                {
                    PushObserver listener = ((CacheManager) target).pushListener;
                    int count = this.count;
                    // Throws NullPointerException if the manager has no push listener.
                    listener.getClass();
                    // A count of 0 throws NullPointerException before anything is removed.
                    if (count == 0) {
                        throw null;
                    }
                    // Locking the manager serializes this removal with any other code that
                    // synchronizes on the same manager.
                    synchronized ((CacheManager) target) {
                        ((CacheManager) target).pendingPushes.remove(index);
                    }
                    return -1L;
                }
            case 1:
                {
                    CacheManager cache = (CacheManager) target;
                    try {
                        if (false) {
                            throw (IOException) null;
                        }
                        int index = this.index;
                        int count = this.count;
                        // As in kind 0, a count of 0 throws NullPointerException here. That
                        // exception is not an IOException, so it escapes the catch below.
                        if (count == 0) {
                            throw null;
                        }
                        // The reset is written with index and count passed straight through.
                        cache.writer.writeReset(index, count);
                    } catch (IOException e) {
                        cache.fail(2, 2, e);
                    }
                    return -1L;
                }
            default:
                {
                    // Here target must be a ConnectionReader, not a CacheManager; a mismatched
                    // kind throws ClassCastException.
                    CacheManager cache = ((ConnectionReader) target).connection;
                    int index = this.index;
                    int count = this.count;
                    try {
                        if (false) {
                            throw (IOException) null;
                        }
                        // The ping carries index and count as given, with true as the third
                        // argument.
                        cache.writer.writePing(index, count, true);
                    } catch (IOException e) {
                        cache.fail(2, 2, e);
                    }
                    return -1L;
                }
        }
    }
}

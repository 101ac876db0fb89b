package app.core;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Stand-in for Glide's disk-cache write lock: a lock and the count of threads holding it (pooled
 * by KeyHolder kind 8).
 */
public final class KeyLock {
    public final Lock lock = new ReentrantLock();
    public int holdCount;
}

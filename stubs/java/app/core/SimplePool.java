package app.core;

/** Stand-in for androidx's Pools.SimplePool of a fixed size. */
public final class SimplePool {
    public final Object[] pool;
    public int size;

    public SimplePool(int maxSize) {
        pool = new Object[maxSize];
    }

    public Object acquire() {
        if (size == 0) {
            return null;
        }
        Object item = pool[--size];
        pool[size] = null;
        return item;
    }

    /**
     * Unlike androidx, releasing an item already in the pool stores it again instead of throwing.
     */
    public boolean release(Object item) {
        if (size >= pool.length) {
            return false;
        }
        pool[size++] = item;
        return true;
    }
}

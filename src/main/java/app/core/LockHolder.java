/*
 * Base class with one method that only takes this object's monitor and releases it at once.
 */
package app.core;

public abstract class LockHolder {
    public final void syncNoop() {
        synchronized (this) {
        }
    }
}

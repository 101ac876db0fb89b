/*
 * Stores a value into an object field through Unsafe, but only if the field is still null, and
 * reports whether this call stored it.
 */
package app.core;

import sun.misc.Unsafe;

public abstract class AtomicFieldSetter
{
    public static boolean setIfAbsent(Unsafe unsafe, com.adivery.sdk.SharedState obj, long node, com.adivery.sdk.SharedState.Entry val) {
        do {
            // A failed swap is retried only while the field still reads null. Once another value
            // is there, false is returned and that value is left in place.
            if (unsafe.compareAndSwapObject(obj, node, (Object)null, (Object)val)) {
                return true;
            }
        } while (unsafe.getObject((Object)obj, node) == null);
        return false;
    }
}

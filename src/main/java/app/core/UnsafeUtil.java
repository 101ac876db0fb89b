/*
 * Clears the object field at offset to null only while it still holds expected. A failed
 * compare-and-swap is retried while the field still reads expected. The method returns false as
 * soon as it reads any other value.
 */
package app.core;

import sun.misc.Unsafe;

public abstract class UnsafeUtil {
    public static boolean compareAndClear(Unsafe unsafe, Object obj, long offset, com.adivery.sdk.vb expected) {
        while (true) {
            if (unsafe.compareAndSwapObject(obj, offset, expected, null)) {
                return true;
            }
            if (unsafe.getObject(obj, offset) != expected) {
                return false;
            }
        }
    }
}

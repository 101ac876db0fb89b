/*
 * Int and object access go straight to Unsafe; byte, boolean, float and double access is left to
 * subclasses.
 */
package app.core;

import sun.misc.Unsafe;

// Stand-in for protobuf-lite's UnsafeUtil.MemoryAccessor (package-private): raw field access
// through sun.misc.Unsafe; getters take the offset before the target.
public abstract class MemoryAccessor {
    public final Unsafe unsafe;

    public MemoryAccessor(Unsafe unsafe) {
        this.unsafe = unsafe;
    }

    public final Object getObject(long offset, Object target) {
        return unsafe.getObject(target, offset);
    }

    public final int getInt(long offset, Object target) {
        return unsafe.getInt(target, offset);
    }

    public final void putInt(Object target, long offset, int value) {
        unsafe.putInt(target, offset, value);
    }

    public abstract void putByte(Object target, long offset, byte value);

    public abstract void putBoolean(Object target, long offset, boolean value);

    public abstract void putFloat(Object target, long offset, float value);

    public abstract void putDouble(Object target, long offset, double value);

    public abstract boolean getBoolean(long offset, Object target);

    public abstract float getFloat(long offset, Object target);

    public abstract double getDouble(long offset, Object target);
}

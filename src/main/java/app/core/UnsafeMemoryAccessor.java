/*
 * Reads and writes bytes, booleans, floats and doubles at raw offsets through sun.misc.Unsafe,
 * picking byte helpers by the platform byte order and storing floats and doubles as their int and
 * long bit patterns.
 */
package app.core;

import sun.misc.Unsafe;

public final class UnsafeMemoryAccessor extends MemoryAccessor {
    public UnsafeMemoryAccessor(Unsafe unsafe) {
        super(unsafe);
    }

    @Override
    public void putByte(Object target, long offset, byte value) {
        if (UnsafeAccess.BIG_ENDIAN) {
            UnsafeAccess.putByteBigEndian(target, offset, value);
        } else {
            UnsafeAccess.putByteLittleEndian(target, offset, value);
        }
    }

    @Override
    public void putBoolean(Object target, long offset, boolean value) {
        // A boolean is stored as the byte 1 or 0.
        if (UnsafeAccess.BIG_ENDIAN) {
            UnsafeAccess.putByteBigEndian(target, offset, value ? (byte) 1 : (byte) 0);
        } else {
            UnsafeAccess.putByteLittleEndian(target, offset, value ? (byte) 1 : (byte) 0);
        }
    }

    @Override
    public void putFloat(Object target, long offset, float value) {
        // floatToIntBits maps every NaN to one canonical bit pattern, so a stored NaN reads back
        // as that canonical NaN.
        unsafe.putInt(target, offset, Float.floatToIntBits(value));
    }

    @Override
    public void putDouble(Object target, long offset, double value) {
        unsafe.putLong(target, offset, Double.doubleToLongBits(value));
    }

    /**
     * Getters take the offset before the target, the reverse of the setters' argument order.
     */
    @Override
    public boolean getBoolean(long offset, Object target) {
        return UnsafeAccess.BIG_ENDIAN ? UnsafeAccess.getBooleanBigEndian(offset, target) : UnsafeAccess.getBooleanLittleEndian(offset, target);
    }

    @Override
    public float getFloat(long offset, Object target) {
        return Float.intBitsToFloat(unsafe.getInt(target, offset));
    }

    @Override
    public double getDouble(long offset, Object target) {
        return Double.longBitsToDouble(unsafe.getLong(target, offset));
    }
}

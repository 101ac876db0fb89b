package app.core;

import java.lang.reflect.Field;
import java.nio.ByteOrder;

import sun.misc.Unsafe;

// Stand-in for protobuf-lite's UnsafeUtil (package-private): the platform's Unsafe accessor,
// object stores, and byte access within an aligned int for either byte order.
public final class UnsafeAccess {
    public static final boolean BIG_ENDIAN = ByteOrder.nativeOrder() == ByteOrder.BIG_ENDIAN;
    public static final MemoryAccessor accessor = new UnsafeMemoryAccessor(loadUnsafe());

    /**
     * Protobuf's UnsafeUtil returns null when Unsafe cannot be obtained, but this stub throws
     * IllegalStateException instead, and it does so while the class is being initialized.
     */
    private static Unsafe loadUnsafe() {
        try {
            Field field = Unsafe.class.getDeclaredField("theUnsafe");
            field.setAccessible(true);
            return (Unsafe) field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void putObject(Object target, long offset, Object value) {
        accessor.unsafe.putObject(target, offset, value);
    }

    public static void putByteBigEndian(Object target, long offset, byte value) {
        putByteAt(target, offset, value, (int) ((~offset) & 3) << 3);
    }

    public static void putByteLittleEndian(Object target, long offset, byte value) {
        putByteAt(target, offset, value, (int) (offset & 3) << 3);
    }

    private static void putByteAt(Object target, long offset, byte value, int shift) {
        int intValue = accessor.getInt(offset & ~3, target);
        int mask = 0xFF << shift;
        accessor.putInt(target, offset & ~3, (intValue & ~mask) | ((value & 0xFF) << shift));
    }

    public static boolean getBooleanBigEndian(long offset, Object target) {
        return ((accessor.getInt(offset & ~3, target) >>> ((int) ((~offset) & 3) << 3)) & 0xFF) != 0;
    }

    public static boolean getBooleanLittleEndian(long offset, Object target) {
        return ((accessor.getInt(offset & ~3, target) >>> ((int) (offset & 3) << 3)) & 0xFF) != 0;
    }
}

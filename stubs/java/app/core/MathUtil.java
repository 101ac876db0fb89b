package app.core;

// Stand-in for Guava's internal hashing and sizing helpers (package-private in Guava): the hash
// smear of its immutable hash tables and the growth of its builders' arrays.
public final class MathUtil {
    public static int smear(int hashCode) {
        return (int) (0x1b873593 * Integer.rotateLeft((int) (hashCode * 0xcc9e2d51L), 15));
    }

    public static int smearedHash(Object o) {
        return smear(o == null ? 0 : o.hashCode());
    }

    public static int expandedCapacity(int oldCapacity, int minCapacity) {
        if (minCapacity < 0) {
            throw new AssertionError("cannot store more than MAX_VALUE elements");
        }
        int newCapacity = oldCapacity + (oldCapacity >> 1) + 1;
        if (newCapacity < minCapacity) {
            newCapacity = Integer.highestOneBit(minCapacity - 1) << 1;
        }
        if (newCapacity < 0) {
            newCapacity = Integer.MAX_VALUE;
        }
        return newCapacity;
    }
}

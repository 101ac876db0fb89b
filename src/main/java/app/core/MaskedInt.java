package app.core;

import java.security.SecureRandom;

/**
 * An int kept in memory only masked: XOR-ed with a random mask and rotated by a number of bits.
 * remask() draws a new mask and keeps the value.
 */
public final class MaskedInt {
    private static final SecureRandom RANDOM = new SecureRandom();
    private final int bits;
    private int mask;
    private int masked;

    public MaskedInt(int value, int bits) {
        this.bits = bits;
        setValue(value);
    }

    public final synchronized int get() {
        return Integer.rotateRight(masked, bits) ^ mask;
    }

    public final synchronized void setValue(int value) {
        mask = RANDOM.nextInt();
        masked = Integer.rotateLeft(value ^ mask, bits);
    }

    public final synchronized void remask() {
        setValue(get());
    }
}

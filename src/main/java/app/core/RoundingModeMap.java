/*
 * Maps each RoundingMode constant, by ordinal, to a small case number for switch statements:
 * UNNECESSARY 1, DOWN 2, FLOOR 3, UP 4, CEILING 5, HALF_DOWN 6, HALF_UP 7, HALF_EVEN 8. The table
 * is filled once, when the class loads.
 */
package app.core;

import java.math.RoundingMode;

/** Switch table indexed by RoundingMode ordinals. */
public abstract class RoundingModeMap {
    /**
     * Sized by the enum's constant count at runtime; any slot left unset reads 0, which matches
     * none of the case numbers.
     */
    public static final int[] $SwitchMap$java$math$RoundingMode = new int[RoundingMode.values().length];

    static {
        // Each assignment has its own try, so if a constant is missing at runtime, its
        // NoSuchFieldError is skipped and the remaining slots are still filled.
        try {
            $SwitchMap$java$math$RoundingMode[RoundingMode.UNNECESSARY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$java$math$RoundingMode[RoundingMode.DOWN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$java$math$RoundingMode[RoundingMode.FLOOR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$java$math$RoundingMode[RoundingMode.UP.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$java$math$RoundingMode[RoundingMode.CEILING.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$java$math$RoundingMode[RoundingMode.HALF_DOWN.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$java$math$RoundingMode[RoundingMode.HALF_UP.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$java$math$RoundingMode[RoundingMode.HALF_EVEN.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
    }
}

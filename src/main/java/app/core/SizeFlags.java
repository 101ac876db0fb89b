/*
 * Immutable value holding a primary int, a secondary int and one boolean flag.
 */
package app.core;

public final class SizeFlags {
    public final boolean flag;
    public final int secondary;
    public final int primary;

    public SizeFlags(int primary, int secondary, boolean flag) {
        this.primary = primary;
        this.flag = flag;
        this.secondary = secondary;
    }
}

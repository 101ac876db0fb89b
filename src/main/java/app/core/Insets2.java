/*
 * Immutable holder for six integers, stored in constructor order from first to sixth and never
 * changed after construction.
 */
package app.core;

public final class Insets2 {
    public final int first;
    public final int second;
    public final int third;
    public final int fourth;
    public final int fifth;
    public final int sixth;

    public Insets2(int i, int i2, int i3, int i4, int i5, int i6) {
        this.first = i;
        this.second = i2;
        this.third = i3;
        this.fourth = i4;
        this.fifth = i5;
        this.sixth = i6;
    }
}

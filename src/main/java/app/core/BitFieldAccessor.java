/*
 * Declares bit-level access by long position, with no implementation here.
 */
package app.core;

public interface BitFieldAccessor {

    boolean isEmpty();

    boolean isSetAt(long bitPosition);

    void clearAt(long bitPosition);

    long getLongPosition();

    long getLongValue();
}

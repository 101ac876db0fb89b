/*
 * Checked exception that can carry a cause or be thrown without one.
 */
package app.core;

public final class WrappedException2 extends Exception {
    public WrappedException2(Throwable throwable) {
        super(throwable);
    }

    public WrappedException2() {
    }
}

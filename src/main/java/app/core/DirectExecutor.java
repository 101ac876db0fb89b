/*
 * Exposes one shared DirectExecutor instance and adds nothing to SerialExecutor3's behavior.
 */
package app.core;

public final class DirectExecutor extends SerialExecutor3 {
    public static final DirectExecutor INSTANCE = new DirectExecutor();
}

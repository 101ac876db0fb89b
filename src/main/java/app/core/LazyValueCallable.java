/*
 * Callable that, each time it runs, wraps one of two values of its ConfigValue2 in a new
 * ValueWrapper. Kind 0 picks firstValue and any other kind picks secondValue, read at call time.
 */
package app.core;

import java.util.concurrent.Callable;

public final class LazyValueCallable implements Callable
{
    public final int kind;
    public final ConfigValue2 source;

    public LazyValueCallable(final ConfigValue2 source, final int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            default: {
                return new ValueWrapper(this.source.secondValue);
            }
            case 0: {
                return new ValueWrapper(this.source.firstValue);
            }
        }
    }
}

/*
 * Fixed SourceState that always returns the target given at construction and always reports itself
 * disabled.
 */
package app.core;

public final class SourceWrapper2 implements SourceState {
    public final SourceTarget target;

    public SourceWrapper2(final SourceTarget target) {
        this.target = target;
    }

    @Override
    public final SourceTarget snapshot() {
        return this.target;
    }

    @Override
    public final boolean isEnabled() {
        return false;
    }
}

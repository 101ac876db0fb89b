/*
 * Base for a coroutine context element that acts as its own single-entry context. Lookups and
 * removals compare the requested key with this element's key, fold applies the operation once to
 * this element, and plus leaves combining to Invoker.
 */
package app.core;

import kotlin.jvm.functions.Function2;

public abstract class ContextElementBase implements BaseCheck
{
    public final ContextKey key;

    public ContextElementBase(final ContextKey key) {
        this.key = key;
    }

    @Override
    public final Object fold(final Object initial, final Function2 operation) {
        return operation.invoke(initial, this);
    }

    @Override
    public  BaseCheck getOrNull(final ContextKey obj) {
        obj.getClass();
        // Returns this element when the keys are equal, otherwise null. The key must be non-null,
        // since getClass throws on null.
        if (HashUtil2.areEqual(this.getKey(), obj)) {
            return this;
        }
        return null;
    }

    @Override
    public final ContextKey getKey() {
        return this.key;
    }

    @Override
    public CoroutineContext minusKey(final ContextKey obj) {
        obj.getClass();
        // Removing this element's own key leaves the empty context; any other key leaves the
        // element as it is.
        return (CoroutineContext)(HashUtil2.areEqual(this.getKey(), obj) ? EmptyContext.INSTANCE : this);
    }

    @Override
    public final CoroutineContext plus(final CoroutineContext coroutineContext) {
        return Invoker.wrapWithContext(this, coroutineContext);
    }
}

/*
 * Pairs a ContextKey with a Transformer; call runs a BaseCheck through the transformer and casts
 * the result back.
 */
package app.core;

public final class DelegatingInvoker implements ContextKey {
    public final ContextKey delegate;
    public final Transformer invoker;

    public DelegatingInvoker(ContextKey key, Transformer invoker) {
        // Throws NullPointerException for a null key.
        key.getClass();
        this.invoker = invoker;
        // Nested invokers share the outermost key.
        this.delegate = key instanceof DelegatingInvoker ? ((DelegatingInvoker) key).delegate : key;
    }

    public final BaseCheck call(BaseCheck element) {
        return (BaseCheck) invoker.invoke(element);
    }
}

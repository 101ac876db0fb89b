/*
 * Zero-argument function that, on each invoke, reads the current items from the source and has the
 * scope's resolver resolve them under the type reference's id; nothing is cached between calls.
 */
package app.core;

import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class ListInvoker extends Lambda implements Provider2 {
    public final LambdaScope scope;
    public final ItemListSource source;
    public final TypeRef typeRef;

    public ListInvoker(LambdaScope scope, ItemListSource source, TypeRef typeRef) {
        super(0);
        this.scope = scope;
        this.source = source;
        this.typeRef = typeRef;
    }

    @Override
    public final Object invoke() {
        ItemResolver resolver = this.scope.resolver;
        List list = this.source.getItems();
        return resolver.resolve(this.typeRef.info.id, list);
    }
}

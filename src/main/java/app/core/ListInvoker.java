package app.core;

import java.util.List;

public final class ListInvoker extends BaseLambda implements Provider2 {
    public final Scope scope;
    public final ListSource source;
    public final TypeRef typeRef;

    public ListInvoker(Scope scope, ListSource source, TypeRef typeRef) {
        super(0);
        this.scope = scope;
        this.source = source;
        this.typeRef = typeRef;
    }

    /**
     * The items are fetched again on each call, so the result follows the source's current
     * contents.
     */
    @Override
    public final Object invoke() {
        Resolver resolver = this.scope.resolver;
        List list = this.source.getItems();
        return resolver.resolve(this.typeRef.info.id, list);
    }
}

package app.core;

/** Stand-in for the factory of the token source of the ads SDK (not rebuilt). */
public final class TokenProvider extends UnbuiltFactory {
    public TokenProvider(Object... inputs) {
        super(inputs);
    }

    public SlotStore getTokenSource() {
        return (SlotStore) get();
    }
}

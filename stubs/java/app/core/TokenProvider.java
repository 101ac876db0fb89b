package app.core;

/** Stand-in for the ads SDK's factory of its token source (not rebuilt). */
public final class TokenProvider extends UnbuiltFactory {
    public TokenProvider(Object... inputs) {
        super(inputs);
    }

    public SlotStore getTokenSource() {
        return (SlotStore) get();
    }
}

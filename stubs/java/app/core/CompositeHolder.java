package app.core;

// Stand-in for a Google Mobile Ads SDK holder of a target, a kind and one more value (not served).
public final class CompositeHolder {
    public final Object target;
    public final int kind;
    public final Object extra;

    public CompositeHolder(Object target, int kind, Object extra) {
        this.target = target;
        this.kind = kind;
        this.extra = extra;
    }
}

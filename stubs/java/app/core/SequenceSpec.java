package app.core;

// Stand-in for a Google Mobile Ads SDK callback built by kind (not served), also passed as the
// splitter spec of a Guava Splitter copy.
public class SequenceSpec {
    public final Object owner;
    public final int kind;

    public SequenceSpec(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }
}

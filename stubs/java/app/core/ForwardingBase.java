package app.core;

// Stand-in for Guava's ForwardingObject as the copied forwarding map extends it (merged with other
// classes, hence the kind): gives the object it forwards to.
public abstract class ForwardingBase {
    public final int kind;

    public ForwardingBase(int kind) {
        this.kind = kind;
    }

    public abstract Object getDelegate();
}

package app.core;

// Stand-in for a Google Mobile Ads SDK holder built by kind (not served): its target, kind, and
// the key bytes a Tink key builder copy reads from it.
public class ExecutorWrapper {
    public final Object target;
    public final int kind;
    public Object bytes;

    public ExecutorWrapper(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }
}

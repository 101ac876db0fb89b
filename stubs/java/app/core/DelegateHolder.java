package app.core;

// Stand-in for the Google Mobile Ads SDK's delegate holder (not served): a runnable that, by
// kind, hands the owner's finished task on (the SDK's handling is not rebuilt).
public class DelegateHolder implements Runnable {
    public final Object owner;
    public final int kind;
    public Object delegate;

    public DelegateHolder(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
        throw UnbuiltFactory.unbuilt(this);
    }
}

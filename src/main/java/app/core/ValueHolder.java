package app.core;

/**
 * Holds one AppComponent2 reference, fixed at construction.
 */
public final class ValueHolder {
    public final AppComponent2 value;

    public ValueHolder(AppComponent2 value) {
        this.value = value;
    }

    /** The merged holder's other roles (the ads SDK's and Tink's): a payload and a second value by kind. */
    public Object payload;
    public int kind;
    public Object second;

    public ValueHolder(Object payload, int kind, Object second) {
        this.value = null;
        this.payload = payload;
        this.kind = kind;
        this.second = second;
    }
}

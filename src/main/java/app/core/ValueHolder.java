package app.core;

/**
 * Holds one AppComponent2 reference, fixed at construction.
 */
public final class ValueHolder {
    public final AppComponent2 value;

    public ValueHolder(AppComponent2 value) {
        this.value = value;
    }
}

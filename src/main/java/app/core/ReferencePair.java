package app.core;

public final class ReferencePair {
    public final ElementInfo element;
    public final RefHolder holder;

    /**
     * Both references are final and set once, as given.
     */
    public ReferencePair(ElementInfo element, RefHolder holder) {
        this.holder = holder;
        this.element = element;
    }
}
